// Stand-in for the ironSource adapter's listener (no ad SDK is served): the events it reports.
package ironsource;

public interface IronSourceListener {
    void onAdClosed();

    void onRewarded();

    void onError(String error);
}
