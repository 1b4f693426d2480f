// Stand-in for the AppLovin network adapter (no ad SDK is served); see StandInAdapter.
package networks;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import applovin.ApplovinListener;

public class ApplovinAdapter extends StandInAdapter<ApplovinListener> {
    public ApplovinAdapter(Activity activity) {
        super(activity, ApplovinListener::onAdLoaded, ApplovinListener::onError,
                ApplovinListener::onAdClosed, ApplovinListener::onRewarded);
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

    public void showNativeAd(String unitId, FrameLayout medium, RelativeLayout large) {
        placeholders(unitId, medium, large);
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
