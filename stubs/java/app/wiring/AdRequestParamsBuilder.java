/*
 * Holds one ad request's values in package-private fields, with no setters or checks, and hands
 * each back through a static accessor that returns the field as stored. The marker, holder-source
 * and settings classes are empty. AdRequestHolder keeps only its source and ignores its
 * EmptyHolder argument.
 */
package app.wiring;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbsl;

import java.util.ArrayList;

// Stand-in for the ad SDK's request-parameters builder (not served): the values AdRequestParams
// copies, read through its static accessors; plus the holder, settings and marker it uses.
final class AdRequestParamsBuilder {
    zzq adRequest;
    String adUnitId;
    zzcf adRequestInfo;
    zzl requestParcel;
    boolean forcedFlag;
    zzfl adRequestFields;
    zzblz nativeAdOptions;
    ArrayList nativeAds;
    ArrayList nativeAdsList;
    zzw adRequestBuilder;
    int maxAdCount;
    AdManagerAdViewOptions adManagerOptions;
    PublisherAdViewOptions publisherOptions;
    zzcb adRequestMetadata;
    zzbsl adRequestSource;
    AdRequestHolderSource holderSource;
    boolean adRequestFlag;
    AdRequestSettings adRequestSettings;
    boolean adRequestEnabled;

    static zzq getAdRequest(AdRequestParamsBuilder b) { return b.adRequest; }
    static String getAdUnitId(AdRequestParamsBuilder b) { return b.adUnitId; }
    static zzcf getAdRequestInfo(AdRequestParamsBuilder b) { return b.adRequestInfo; }
    static zzl getRequestParcel(AdRequestParamsBuilder b) { return b.requestParcel; }
    static boolean getForcedFlag(AdRequestParamsBuilder b) { return b.forcedFlag; }
    static zzfl getAdRequestFields(AdRequestParamsBuilder b) { return b.adRequestFields; }
    static zzblz getNativeAdOptions(AdRequestParamsBuilder b) { return b.nativeAdOptions; }
    static ArrayList getNativeAds(AdRequestParamsBuilder b) { return b.nativeAds; }
    static ArrayList getNativeAdsList(AdRequestParamsBuilder b) { return b.nativeAdsList; }
    static zzw getAdRequestBuilder(AdRequestParamsBuilder b) { return b.adRequestBuilder; }
    static int getMaxAdCount(AdRequestParamsBuilder b) { return b.maxAdCount; }
    static AdManagerAdViewOptions getAdManagerOptions(AdRequestParamsBuilder b) { return b.adManagerOptions; }
    static PublisherAdViewOptions getPublisherOptions(AdRequestParamsBuilder b) { return b.publisherOptions; }
    static zzcb getAdRequestMetadata(AdRequestParamsBuilder b) { return b.adRequestMetadata; }
    static zzbsl getAdRequestSource(AdRequestParamsBuilder b) { return b.adRequestSource; }
    static AdRequestHolderSource getHolderSource(AdRequestParamsBuilder b) { return b.holderSource; }
    static boolean getAdRequestFlag(AdRequestParamsBuilder b) { return b.adRequestFlag; }
    static AdRequestSettings getAdRequestSettings(AdRequestParamsBuilder b) { return b.adRequestSettings; }
    static boolean isAdRequestEnabled(AdRequestParamsBuilder b) { return b.adRequestEnabled; }
}

final class AdRequestParamsMarker {}
final class AdRequestHolderSource {}
final class AdRequestSettings {}

final class AdRequestHolder {
    final AdRequestHolderSource source;

    AdRequestHolder(AdRequestHolderSource source, EmptyHolder unused) {
        this.source = source;
    }
}
