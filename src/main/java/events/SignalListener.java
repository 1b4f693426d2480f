package events;

/**
 * Hears the outcome of a signal (query) generation for an ad unit.
 */
public interface SignalListener {
    void onSignalsCollected(String adUnitId, String query);

    void onSignalsFailed(String error);
}
