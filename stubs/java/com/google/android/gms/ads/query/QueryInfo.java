// Stand-in for Google Mobile Ads' QueryInfo (the SDK is not served): generate answers later on the
// main thread with a query naming the format and the request, or fails without context or request.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || request == null) {
                callback.onFailure(context == null ? "missing context" : "missing ad request");
            } else {
                String requestId = Integer.toHexString(System.identityHashCode(request));
                callback.onSuccess(new QueryInfo("format=" + format + "&request=" + requestId));
            }
        });
    }
}
