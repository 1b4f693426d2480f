// Stand-in for the ironSource network adapter (no ad SDK is served); see StandInAdapter. Its
// listener has no onAdLoaded, so showInterstitial plays the rewarded video after the dialog.
package networks;

import android.app.Activity;
import android.content.Intent;

import ironsource.IronSourceListener;

public class IronSourceAdapter extends StandInAdapter<IronSourceListener> {
    private final String appKey;

    public IronSourceAdapter(Activity activity, String appKey) {
        super(activity, null, IronSourceListener::onError,
                IronSourceListener::onAdClosed, IronSourceListener::onRewarded);
        this.appKey = appKey;
    }

    public void loadInterstitial() {
        load(appKey);
    }

    public void loadRewarded() {
        load(appKey);
    }

    public void showInterstitial() {
        if (!refused(appKey))
            afterLoading(this::showRewardedVideo);
    }

    public void showRewardedVideo() {
        rewardedVideo(appKey);
    }

    public void onActivityResult(Intent intent, boolean isGivenUserAward) {
        result(intent, isGivenUserAward && !refused(appKey));
    }
}
