/*
 * Freezes the state of an AdRequestParamsBuilder into one set of final fields, reading every value
 * through the builder's static accessors in the constructor. Most values are copied as they are.
 * The request parcel is rebuilt with one flag that can be forced on, adRequestFields and
 * nativeAdOptions get fallbacks, and adRequestHolder is built fresh. The two instance methods read
 * only these fields: one picks which view-options object to bind, the other checks the ad unit id
 * against a configured pattern.
 */
package app.wiring;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbsl;

import java.util.ArrayList;

public final class AdRequestParams {
    public final zzl adRequestExtras;
    public final zzfl adRequestFields;
    public final ArrayList nativeAds;
    public final ArrayList nativeAdsList;
    public final zzblz nativeAdOptions;
    public final PublisherAdViewOptions publisherOptions;
    public final AdManagerAdViewOptions adManagerOptions;
    public final String adUnitId;
    public final zzcb adRequestMetadata;
    public final int maxAdCount;
    public final zzw adRequestBuilder;
    public final AdRequestHolder adRequestHolder;
    public final zzbsl adRequestSource;
    public final AdRequestSettings adRequestSettings;
    public final zzcf adRequestInfo;
    public final zzq adRequest;
    public final boolean adRequestFlag;
    public final boolean adRequestEnabled;

    /**
     * The builder is read only during construction. Later changes to its fields are not seen,
     * except through objects this instance holds by reference.
     */
    public AdRequestParams(AdRequestParamsBuilder adRequestBuilder, AdRequestParamsMarker options) {
        this.adRequest = AdRequestParamsBuilder.getAdRequest(adRequestBuilder);
        this.adUnitId = AdRequestParamsBuilder.getAdUnitId(adRequestBuilder);
        this.adRequestInfo = AdRequestParamsBuilder.getAdRequestInfo(adRequestBuilder);
        // Builds a new zzl from the builder's request parcel, passing its fields zza through zzx
        // in order. Only two arguments differ from the parcel. The eighth is zzh OR the builder's
        // forced flag, so a parcel with zzh false still yields true when the flag is set. The
        // twenty-third is zzw passed through zzs.zza. getRequestParcel is called once per
        // argument, so it must return the same parcel on every call.
        this.adRequestExtras = new zzl(AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zza, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzb, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzc, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzd, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zze, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzf, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzg, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzh || AdRequestParamsBuilder.getForcedFlag(adRequestBuilder), AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzi, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzj, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzk, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzl, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzm, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzn, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzo, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzp, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzq, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzr, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzs, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzt, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzu, AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzv, zzs.zza(AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzw), AdRequestParamsBuilder.getRequestParcel(adRequestBuilder).zzx);
        // Prefers the builder's own fields. When those are null it falls back to field g of the
        // builder's native ad options, and the result is null only when both are missing.
        this.adRequestFields = AdRequestParamsBuilder.getAdRequestFields(adRequestBuilder) != null ? AdRequestParamsBuilder.getAdRequestFields(adRequestBuilder) : AdRequestParamsBuilder.getNativeAdOptions(adRequestBuilder) != null ? AdRequestParamsBuilder.getNativeAdOptions(adRequestBuilder).g : null;
        this.nativeAds = AdRequestParamsBuilder.getNativeAds(adRequestBuilder);
        this.nativeAdsList = AdRequestParamsBuilder.getNativeAdsList(adRequestBuilder);
        // Native ad options exist only when nativeAds is set, so null nativeAds gives null here.
        // Otherwise the builder's options are used, or, when none were given, a zzblz wrapping a
        // NativeAdOptions built from an untouched builder, that is, with its default settings.
        this.nativeAdOptions = AdRequestParamsBuilder.getNativeAds(adRequestBuilder) == null ? null : AdRequestParamsBuilder.getNativeAdOptions(adRequestBuilder) == null ? new zzblz((new NativeAdOptions.Builder()).build()) : AdRequestParamsBuilder.getNativeAdOptions(adRequestBuilder);
        this.adRequestBuilder = AdRequestParamsBuilder.getAdRequestBuilder(adRequestBuilder);
        this.maxAdCount = AdRequestParamsBuilder.getMaxAdCount(adRequestBuilder);
        this.adManagerOptions = AdRequestParamsBuilder.getAdManagerOptions(adRequestBuilder);
        this.publisherOptions = AdRequestParamsBuilder.getPublisherOptions(adRequestBuilder);
        this.adRequestMetadata = AdRequestParamsBuilder.getAdRequestMetadata(adRequestBuilder);
        this.adRequestSource = AdRequestParamsBuilder.getAdRequestSource(adRequestBuilder);
        // A new holder for each instance, built from the builder's holder source with null as the
        // second argument.
        this.adRequestHolder = new AdRequestHolder(AdRequestParamsBuilder.getHolderSource(adRequestBuilder), null);
        this.adRequestFlag = AdRequestParamsBuilder.getAdRequestFlag(adRequestBuilder);
        this.adRequestSettings = AdRequestParamsBuilder.getAdRequestSettings(adRequestBuilder);
        this.adRequestEnabled = AdRequestParamsBuilder.isAdRequestEnabled(adRequestBuilder);
    }

    /**
     * Returns null when neither options object is set. When both are set, publisherOptions wins
     * and its zzb() result is returned; adManagerOptions.zza() is used only when publisher options
     * are absent.
     */
    public final AdViewOptionsBinder getAdRequestOptions() {
        if (this.publisherOptions == null && this.adManagerOptions == null) {
            return null;
        } else {
            return this.publisherOptions != null ? this.publisherOptions.zzb() : this.adManagerOptions.zza();
        }
    }

    /**
     * String.matches requires the whole id to match the pattern, not just a substring. The pattern
     * comes from zzba.zzc().b(AdFlags.AD_UNIT_ID_PATTERN) and is cast to String, so a non-String
     * value throws ClassCastException. A null adUnitId throws NullPointerException.
     */
    public final boolean hasAdUnitMatch() {
        return this.adUnitId.matches((String) zzba.zzc().b(AdFlags.AD_UNIT_ID_PATTERN));
    }
}
