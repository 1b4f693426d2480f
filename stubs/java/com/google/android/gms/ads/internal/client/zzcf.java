package com.google.android.gms.ads.internal.client;

// Stand-in for the Google Mobile Ads SDK's internal.client.zzcf (not served): only passed along.
public final class zzcf {}
