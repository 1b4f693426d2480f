// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (the SDK is not served): the result
// of QueryInfo.generate.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String error);
}
