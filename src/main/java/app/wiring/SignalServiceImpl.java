/*
 * A per-request subcomponent of AdsComponent. It wraps the caller's context, ad unit id and ad
 * size as constant providers, then builds scoped providers that combine them with shared providers
 * taken from the parent through its static accessors. getSignalServiceResult returns the single
 * result cached by signalHolder, so the result is built only on the first call.
 */
package app.wiring;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SignalServiceImpl implements SignalService {
    public final Provider configHolder;
    public final Provider signalHolder;
    public final Provider contextHolder;
    public final Provider adUnitHolder;
    public final Provider adSizeHolder;
    public final Provider adSourceHolder;
    public final Provider requestHolder;
    public final SignalServiceImpl selfRef;
    public final AdsComponent adComponent;

    public SignalServiceImpl(AdsComponent adComponent, Context context, String adUnitId, zzq adSize, SignalServiceMarker clientConfig) {
        this.selfRef = this;
        this.adComponent = adComponent;

        // InstanceFactory.create rejects null, so a null context, ad size or ad unit id fails here
        // in the constructor.
        this.contextHolder = InstanceFactory.create(context);
        this.adSizeHolder = InstanceFactory.create(adSize);
        this.adUnitHolder = InstanceFactory.create(adUnitId);

        this.configHolder = DoubleCheck.provider(new ConfigHolderFactory(AdsComponent.getSignalProvider(adComponent)));
        this.adSourceHolder = DoubleCheck.provider(new AdSourceHolderFactory(AdsComponent.getDataFactory(adComponent)));

        // requestHolder needs configHolder and adSourceHolder assigned first, and signalHolder
        // needs requestHolder, so this order must be kept.
        this.requestHolder = DoubleCheck.provider(new RequestHolderFactory(contextHolder, AdsComponent.getExecutorHolder(adComponent), AdsComponent.getAppProcessor(adComponent), configHolder, adSourceHolder, RequestDefaultsFactory.create()));
        this.signalHolder = DoubleCheck.provider(new SignalServiceResultFactory(contextHolder, adSizeHolder, adUnitHolder, requestHolder, configHolder, adSourceHolder, AdsComponent.getTimeSourceProvider(adComponent)));
    }

    @Override
    public final SignalServiceResult getSignalServiceResult() {
        return (SignalServiceResult) signalHolder.get();
    }
}
