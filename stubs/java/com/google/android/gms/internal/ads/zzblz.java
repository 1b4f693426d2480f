package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.internal.client.zzfl;

// Stand-in for the Google Mobile Ads SDK's internal.ads.zzblz (not served): native ad options as sent, with g (unset here).
public final class zzblz {
    public final NativeAdOptions options;
    public zzfl g;

    public zzblz(NativeAdOptions options) {
        this.options = options;
    }
}
