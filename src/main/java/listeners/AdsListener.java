package listeners;

/** What AdsManager reports to the screen that shows an ad. */
public interface AdsListener {
    void onAdLoaded();

    void onError(String message);

    void onAdClosed();

    void onRewarded();
}
