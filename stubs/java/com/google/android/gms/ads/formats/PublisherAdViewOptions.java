package com.google.android.gms.ads.formats;

import app.wiring.AdViewOptionsBinder;

// Stand-in for the Google Mobile Ads SDK's PublisherAdViewOptions (not served): zzb binds these options for the request.
public final class PublisherAdViewOptions {
    public AdViewOptionsBinder zzb() {
        return new AdViewOptionsBinder(this);
    }
}
