package com.google.android.gms.ads.formats;

import app.wiring.AdViewOptionsBinder;

// Stand-in for the Google Mobile Ads SDK's AdManagerAdViewOptions (not served): zza binds these options for the request.
public final class AdManagerAdViewOptions {
    public AdViewOptionsBinder zza() {
        return new AdViewOptionsBinder(this);
    }
}
