package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's internal.ads.zzbsl (not served): only passed along.
public final class zzbsl {}
