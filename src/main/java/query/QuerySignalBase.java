package query;

import android.content.Context;

import events.SignalListener;

/**
 * Generates a query signal for an ad unit and reports it to listener and signalCallback.
 */
public abstract class QuerySignalBase {
    public abstract void generateSignal(Context context, String adUnitId,
                                        boolean isInterstitial, SignalListener listener,
                                        QuerySignalCallback signalCallback);
}
