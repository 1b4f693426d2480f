// Stand-in for Google Mobile Ads' AdFormat (the SDK is not served): only the formats the app asks
// signals for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
