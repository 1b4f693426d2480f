package com.google.android.gms.ads.nonagon.signalgeneration;

// Stand-in for the Google Mobile Ads SDK's nonagon.signalgeneration.zzac (not served): built by zzad, keeps its inputs.
public final class zzac {
    public final Object[] inputs;

    public zzac(Object[] inputs) {
        this.inputs = inputs;
    }
}
