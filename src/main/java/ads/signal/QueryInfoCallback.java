/*
 * Adapts the Google Mobile Ads query-info generation callback to a QueryResultListener, passing
 * failures through unchanged and, on success, the stored ad unit id together with the query string
 * and the full QueryInfo.
 */
package ads.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import query.QueryResultListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String  adUnitId;
    public QueryResultListener callback;

    public QueryInfoCallback(String adUnitId, QueryResultListener callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onFailure(String error) {
        callback.onFailure(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        callback.onSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
