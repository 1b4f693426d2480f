package com.google.android.gms.ads.internal.client;

// Stand-in for the Google Mobile Ads SDK's internal.client.zzq (not served): only passed along.
public final class zzq {}
