/*
 * Runs AdsManager under Robolectric against a new AppCompatActivity for each scenario. Ad settings
 * are written into the "ads" preferences before the manager is built, because AdConfig reads the
 * network once, in its constructor. A listener records each callback as a word in events, so the
 * tests can assert the exact order of callbacks. The tests cover the reward flow on each network,
 * empty ids, an unknown network, and the loading dialog shown before an activity-result intent is
 * started.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import config.AdConfig;
import listeners.AdsListener;
import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Holds callback names in the order they arrive. start clears it, so each scenario sees only
     * its own events.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private AdsManager manager;

    /** Writes the given ad settings (name, value pairs), then builds a manager on a new host. */
    private void start(String... settings) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedPreferences.Editor editor =
                activity.getSharedPreferences(AdConfig.PREFS, Context.MODE_PRIVATE).edit().clear();
        // Arguments are read as name, value pairs, so settings needs an even count.
        for (int i = 0; i < settings.length; i += 2)
            editor.putString(settings[i], settings[i + 1]);
        // commit writes synchronously, so the manager built next reads these values.
        editor.commit();
        events.clear();
        // The manager is built only after the preferences are written, because the network is
        // fixed when AdConfig is constructed.
        manager = new AdsManager(activity);
        // As the skins screen's reward dialog does: the rewarded video is shown once loaded.
        manager.setListener(new AdsListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
                // Showing the video from onAdLoaded turns a load into the loaded, rewarded, closed
                // sequence asserted below.
                manager.showRewardedVideo();
            }

            @Override
            public void onError(String message) {
                events.add("error");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onRewarded() {
                events.add("rewarded");
            }
        });
    }

    @Test
    public void rewardDialogFlowRewardsOnEveryNetwork() throws Exception {
        // The network name is matched ignoring case.
        for (String network : new String[] {"AdMob", "applovin", "ironsource", "UNITY"}) {
            start("ad_network", network);
            manager.showInterstitial();
            // Right after showInterstitial returns, nothing has been reported yet.
            assertEquals(network, List.of(), events);
            // Waits for "closed", the event that ends every flow.
            TestApp.idleUntil(() -> events.contains("closed"));
            // ironSource's bridge has no onAdLoaded: its interstitial plays the video itself.
            List<String> expected = network.equals("ironsource")
                    ? List.of("rewarded", "closed") : List.of("loaded", "rewarded", "closed");
            assertEquals(network, expected, events);
        }
    }

    @Test
    public void emptyIdsReachOnError() throws Exception {
        // The first case keeps the default network and blanks only its video id. The other two
        // switch network and blank its app key or game id. Each case must end in exactly one error
        // and nothing else.
        for (String[] settings : new String[][] {
                {"admob_video_id", ""},
                {"ad_network", "ironSource", "ironsource_app_key", ""},
                {"ad_network", "unity", "unity_game_id", ""}}) {
            start(settings);
            manager.showInterstitial();
            TestApp.idleUntil(() -> !events.isEmpty());
            assertEquals(List.of("error"), events);
        }
    }

    @Test
    public void unknownNetworkReachesNoAdapter() throws Exception {
        start("ad_network", "facebook");
        // An unrecognised network name builds none of the four adapters.
        assertNull(manager.admobAdapter);
        assertNull(manager.applovinAdapter);
        assertNull(manager.ironSourceAdapter);
        assertNull(manager.unityAdapter);
        manager.loadInterstitial();
        manager.loadRewarded();
        manager.loadBanner();
        // Every public entry point is called once to check that, with no adapter, none of them
        // reports back or starts an activity.
        manager.showNativeAd(null, null, null);
        manager.showInterstitial();
        manager.showRewardedVideo();
        manager.onActivityResult(new Intent("skins.VIEW"), true);
        manager.onPause();
        manager.onResume();
        manager.onDestroy();
        // The sleep gives any delayed callback time to come due before the final idle and the
        // check that nothing fired.
        Thread.sleep(1200);
        TestApp.idleUntil(() -> true);
        assertEquals(List.of(), events);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void activityResultStartsIntentAfterLoadingDialog() throws Exception {
        start();
        assertNotNull("admob is the default network", manager.admobAdapter);
        ShadowActivity shadow = shadowOf(activity);
        Intent intent = new Intent("skins.VIEW");
        // The intent is not started at once. A LoadingDialog shows first, and only after it
        // finishes is the intent started and the dialog closed.
        manager.onActivityResult(intent, false);
        LoadingDialog shown = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertNotNull(shown.progressBar);
        assertNull(shadow.peekNextStartedActivity());
        TestApp.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(intent, shadow.getNextStartedActivity());
        assertFalse(shown.isShowing());

        // A null intent starts nothing; the dialog calls back once and closes.
        manager.onActivityResult(null, false);
        List<String> done = new ArrayList<>();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setListener(() -> done.add("done"));
        dialog.showDialog();
        assertTrue(dialog.isShowing());
        TestApp.idleUntil(() -> !done.isEmpty() && !dialog.isShowing());
        // Waits past the dialog's close to check that its listener fires only once.
        Thread.sleep(300);
        TestApp.idleUntil(() -> true);
        assertEquals(List.of("done"), done);
        assertNull(shadow.getNextStartedActivity());
        // None of the activity-result steps reach the AdsListener.
        assertEquals(List.of(), events);
    }
}
