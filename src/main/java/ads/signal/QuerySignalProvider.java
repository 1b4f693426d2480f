/*
 * Generates a query signal for one ad unit with the Google Mobile Ads QueryInfo API. A request
 * from the injected factory and a format chosen by the interstitial flag go to QueryInfo.generate,
 * whose asynchronous result passes through QueryInfoCallback into a QueryCallbackWrapper holding
 * the caller's listener and signal callback.
 */
package ads.signal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import events.SignalListener;
import query.QueryCallbackWrapper;
import query.QuerySignalBase;
import query.QuerySignalCallback;
import request.AdRequestFactory;

public class QuerySignalProvider extends QuerySignalBase {

    public AdRequestFactory requestFactory;

    public QuerySignalProvider(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void generateSignal(Context context, String adUnitId,
                               boolean isInterstitial, SignalListener listener,
                               QuerySignalCallback signalCallback) {
        AdRequest request = requestFactory.createAdRequest();
        // Any call without the interstitial flag is treated as rewarded; no other format is
        // produced.
        AdFormat adFormat = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        QueryInfoCallback callback = new QueryInfoCallback(adUnitId, new QueryCallbackWrapper<>(listener, signalCallback));
        QueryInfo.generate(context, adFormat, request, callback);
    }
}
