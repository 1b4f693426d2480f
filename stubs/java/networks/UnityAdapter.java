// Stand-in for the Unity Ads network adapter (no ad SDK is served); see StandInAdapter. Every
// call needs the game id too; onActivityResult needs the rewarded id only to reward.
package networks;

import android.app.Activity;
import android.content.Intent;

import unity.UnityListener;

public class UnityAdapter extends StandInAdapter<UnityListener> {
    private final String gameId;

    public UnityAdapter(Activity activity, String gameId) {
        super(activity, UnityListener::onAdLoaded, UnityListener::onError,
                UnityListener::onAdClosed, UnityListener::onRewarded);
        this.gameId = gameId;
    }

    public void loadInterstitial(String unitId) {
        load(gameId, unitId);
    }

    public void loadRewarded(String unitId) {
        load(gameId, unitId);
    }

    public void showInterstitial(String unitId) {
        interstitial(gameId, unitId);
    }

    public void showRewardedVideo(String unitId) {
        rewardedVideo(gameId, unitId);
    }

    public void onActivityResult(String rewardedId, Intent intent, boolean isGivenUserAward) {
        result(intent, isGivenUserAward && !refused(gameId, rewardedId));
    }
}
