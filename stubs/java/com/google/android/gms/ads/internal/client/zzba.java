package com.google.android.gms.ads.internal.client;

import app.wiring.AdFlags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the Google Mobile Ads SDK's internal.client.zzba (not served): the flag store.
// b reads a flag (its default until zza sets it).
public final class zzba {
    private static final zzba instance = new zzba();
    private final Map<AdFlags, Object> values = new ConcurrentHashMap<>();

    public static zzba zzc() {
        return instance;
    }

    public Object b(AdFlags flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }

    public void zza(AdFlags flag, Object value) {
        values.put(flag, value);
    }
}
