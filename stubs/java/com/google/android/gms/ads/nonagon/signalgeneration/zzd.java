package com.google.android.gms.ads.nonagon.signalgeneration;

import app.wiring.GraphFactory;

// Stand-in for the Google Mobile Ads SDK's nonagon.signalgeneration.zzd (not served): the factory building zzc from its inputs.
public final class zzd extends GraphFactory {
    public zzd(Object... inputs) {
        super(zzc::new, inputs);
    }
}
