package app.wiring;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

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

        this.contextHolder = InstanceProvider.of(context);
        this.adSizeHolder = InstanceProvider.of(adSize);
        this.adUnitHolder = InstanceProvider.of(adUnitId);

        this.configHolder = CachedProvider.wrap(new ConfigHolderFactory(AdsComponent.getSignalProvider(adComponent)));
        this.adSourceHolder = CachedProvider.wrap(new AdSourceHolderFactory(AdsComponent.getSignalLoaderStore(adComponent)));

        this.requestHolder = CachedProvider.wrap(new RequestHolderFactory(contextHolder, AdsComponent.getClockSource(adComponent), AdsComponent.getAppProcessor(adComponent), configHolder, adSourceHolder, RequestDefaultsFactory.create()));
        this.signalHolder = CachedProvider.wrap(new SignalServiceResultFactory(contextHolder, adSizeHolder, adUnitHolder, requestHolder, configHolder, adSourceHolder, AdsComponent.getTokenSource(adComponent)));
    }

    @Override
    public final SignalServiceResult getSignalServiceResult() {
        return (SignalServiceResult) signalHolder.get();
    }
}
