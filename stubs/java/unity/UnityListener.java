// Stand-in for the Unity Ads adapter's listener (no ad SDK is served): the events it reports.
package unity;

public interface UnityListener {
    void onAdLoaded();

    void onError(String error);

    void onAdClosed();

    void onRewarded();
}
