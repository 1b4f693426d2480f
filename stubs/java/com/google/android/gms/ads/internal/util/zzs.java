package com.google.android.gms.ads.internal.util;

// Stand-in for the Google Mobile Ads SDK's internal.util.zzs (not served): zza hands the value on unchanged.
public final class zzs {
    public static Object zza(Object value) {
        return value;
    }
}
