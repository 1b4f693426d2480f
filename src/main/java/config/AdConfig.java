package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbelix.minecraft.skinsmpce.R;

/**
 * The ad network and unit ids AdsManager reads. Each value comes from the "ads" preferences if it
 * was set there under its resource name (e.g. "ad_network"), else from the string resource in
 * res/values/ads.xml. The network is read once, here, so every AdsManager call sees the choice its
 * adapter was built for.
 */
public class AdConfig {
    public static final String PREFS = "ads";
    private final Context context;
    private final SharedPreferences prefs;
    private final String network;

    public AdConfig(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        network = value(R.string.ad_network);
    }

    private String value(int res) {
        String set = prefs.getString(context.getResources().getResourceEntryName(res), null);
        return set != null ? set : context.getString(res);
    }

    public String getAdNetwork() {
        return network;
    }

    public String getAdmobInterstitialId() {
        return value(R.string.admob_interstitial_id);
    }

    public String getAdmobRewardedId() {
        return value(R.string.admob_rewarded_id);
    }

    public String getAdmobNativeId() {
        return value(R.string.admob_native_id);
    }

    public String getAdmobVideoId() {
        return value(R.string.admob_video_id);
    }

    public String getApplovinInterstitialId() {
        return value(R.string.applovin_interstitial_id);
    }

    public String getApplovinRewardedId() {
        return value(R.string.applovin_rewarded_id);
    }

    public String getApplovinNativeId() {
        return value(R.string.applovin_native_id);
    }

    public String getApplovinVideoId() {
        return value(R.string.applovin_video_id);
    }

    public String getIronSourceAppKey() {
        return value(R.string.ironsource_app_key);
    }

    public String getUnityGameId() {
        return value(R.string.unity_game_id);
    }

    public String getUnityInterstitialId() {
        return value(R.string.unity_interstitial_id);
    }

    public String getUnityRewardedId() {
        return value(R.string.unity_rewarded_id);
    }

    public String getUnityVideoId() {
        return value(R.string.unity_video_id);
    }
}
