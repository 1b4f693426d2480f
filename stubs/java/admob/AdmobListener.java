// Stand-in for the AdMob adapter's listener (no ad SDK is served): the events it reports.
package admob;

public interface AdmobListener {
    void onAdLoaded();

    void onError(String error);

    void onAdClosed();

    void onRewarded();
}
