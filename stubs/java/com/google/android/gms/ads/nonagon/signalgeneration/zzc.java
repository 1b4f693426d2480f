package com.google.android.gms.ads.nonagon.signalgeneration;

// Stand-in for the Google Mobile Ads SDK's nonagon.signalgeneration.zzc (not served): built by zzd, keeps its inputs.
public final class zzc {
    public final Object[] inputs;

    public zzc(Object[] inputs) {
        this.inputs = inputs;
    }
}
