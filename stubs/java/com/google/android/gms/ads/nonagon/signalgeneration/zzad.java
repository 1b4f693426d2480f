package com.google.android.gms.ads.nonagon.signalgeneration;

import app.wiring.GraphFactory;

// Stand-in for the Google Mobile Ads SDK's nonagon.signalgeneration.zzad (not served): the factory building zzac from its inputs.
public final class zzad extends GraphFactory {
    public zzad(Object... inputs) {
        super(zzac::new, inputs);
    }
}
