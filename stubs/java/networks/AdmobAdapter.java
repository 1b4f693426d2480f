// Stand-in for the AdMob network adapter (no ad SDK is served); see StandInAdapter.
package networks;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.lorbelix.minecraft.skinsmpce.AdManager.NativeTemplates.TemplateView;

import admob.AdmobListener;

public class AdmobAdapter extends StandInAdapter<AdmobListener> {
    public AdmobAdapter(Activity activity) {
        super(activity, AdmobListener::onAdLoaded, AdmobListener::onError,
                AdmobListener::onAdClosed, AdmobListener::onRewarded);
    }

    public void loadInterstitial(String unitId) {
        load(unitId);
    }

    public void loadRewarded(String unitId) {
        load(unitId);
    }

    public void loadBanner(String unitId) {
        placeholders(unitId);
    }

    public void showNativeAd(String unitId, TemplateView small, RelativeLayout large) {
        placeholders(unitId, small, large);
    }

    public void showInterstitial(String unitId) {
        interstitial(unitId);
    }

    public void showRewardedVideo() {
        rewardedVideo();
    }

    public void onActivityResult(Intent intent, boolean isGivenUserAward) {
        result(intent, isGivenUserAward);
    }

    public void onDestroy() {
    }
}
