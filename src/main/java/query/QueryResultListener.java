/*
 * Receives a generated query together with its QueryInfo, or an error text.
 */
package query;

import com.google.android.gms.ads.query.QueryInfo;

public interface QueryResultListener {
    void onSuccess(String adUnitId, String query, QueryInfo queryInfo);

    void onFailure(String error);
}
