// Stand-in for the AppLovin adapter's listener (no ad SDK is served): the events it reports.
package applovin;

public interface ApplovinListener {
    void onAdLoaded();

    void onError(String error);

    void onAdClosed();

    void onRewarded();
}
