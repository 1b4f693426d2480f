package com.google.android.gms.ads.formats;

// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (not served): only its Builder is used.
public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
