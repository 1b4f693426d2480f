/*
 * Passes each QueryResultListener result on to two receivers, the SignalListener first and then
 * the QuerySignalCallback. The QueryInfo is dropped, and only the ad unit id and the query string
 * travel on.
 */
package query;

import com.google.android.gms.ads.query.QueryInfo;

import events.SignalListener;

/**
 * Hands each query result on to both the signal listener and the signal callback.
 */
public class QueryCallbackWrapper<T extends SignalListener> implements QueryResultListener {
    public final T listener;
    public final QuerySignalCallback signalCallback;

    public QueryCallbackWrapper(T listener, QuerySignalCallback signalCallback) {
        this.listener = listener;
        this.signalCallback = signalCallback;
    }

    @Override
    public void onSuccess(String adUnitId, String query, QueryInfo queryInfo) {
        listener.onSignalsCollected(adUnitId, query);
        // This runs after the listener returns, so an exception thrown by the listener keeps the
        // callback from being reached.
        signalCallback.onSuccess(adUnitId, query);
    }

    @Override
    public void onFailure(String error) {
        listener.onSignalsFailed(error);
        signalCallback.onFailure(error);
    }
}
