package com.google.android.gms.ads.nonagon.signalgeneration;

// Stand-in for the Google Mobile Ads SDK's nonagon.signalgeneration.zzg (not served): a signal builder.
public interface zzg {}
