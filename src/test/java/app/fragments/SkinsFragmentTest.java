/*
 * Drives the skins grid of MainActivity: its layout, where the ad rows fall, opening an unlocked
 * skin, unlocking a locked one through the reward dialog, and the toast shown when a reward fails
 * to load. list, row and nextStarted are shared helpers that the other fragment tests also use;
 * list forces a measure and layout so that view holders exist for every row. Unlocks are read
 * through storage.AdConfig and persist, so a second launch still sees skin 6 unlocked. The counts
 * assume ten skins: 12 adapter items less two ad rows.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.minecraft.skinsmpce.Activities.MainActivity;
import com.lorbelix.minecraft.skinsmpce.Activities.SkinsViewActivity;
import com.lorbelix.minecraft.skinsmpce.Activities.SplashActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.AdConfig;
import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SkinsFragmentTest {
    /** The shown list, laid out tall enough for every row. */
    static RecyclerView list(MainActivity activity) {
        // Drains the main looper first, so pending adapter updates and tab switches are applied
        // before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // Exactly 1080 wide by 8000 tall: with two columns each skin cell is 540 wide, and the
        // height leaves room to lay out every row, so findViewHolderForAdapterPosition finds a
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    static View row(MainActivity activity, int adapterPosition) {
        // Calls list again, so each call re-measures; the position counts ad rows as well as
        // skins.
        return list(activity).findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    static Intent nextStarted(MainActivity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back what it polled; the first non-null
        // intent is kept, and that ends the wait.
        TestApp.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void gridSpansAnAdRowAfterEveryFourSkinsAndOpensTheTappedSkin() throws Exception {
        MainActivity activity = TestApp.launch();
        RecyclerView rv = list(activity);
        GridLayoutManager layout = (GridLayoutManager) rv.getLayoutManager();
        assertEquals(12, rv.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            // An ad row follows every four skins: positions 0-3 are skins, 4 is an ad, 5-8 skins,
            // 9 an ad and 10-11 skins. Ad rows span both columns at 1080 pixels, while skins take
            // one column at 540.
            boolean ad = i == 4 || i == 9;
            assertEquals(ad ? 2 : 1, layout.getSpanSizeLookup().getSpanSize(i));
            assertEquals(ad ? 1080 : 540, rv.findViewHolderForAdapterPosition(i).itemView.getWidth());
        }
        // The default network, admob, shows the small and large placeholders, not the medium.
        View adRow = rv.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(adRow.findViewById(R.id.native_small).getHeight() > 0);
        assertTrue(adRow.findViewById(R.id.native_large).getHeight() > 0);
        assertEquals(View.GONE, adRow.findViewById(R.id.native_medium).getVisibility());

        // Adapter position 10 is skin index 8, after two ad rows.
        row(activity, 10).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(SkinsViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SplashActivity.skinList.get(8).texture, intent.getStringExtra(SkinsViewActivity.skinTextureExtra));
        assertEquals(8, intent.getIntExtra(SkinsViewActivity.skinPositionExtra, -1));
    }

    @Test
    public void watchingUnlocksALockedSkinForGoodAndCloseDismisses() throws Exception {
        MainActivity activity = TestApp.launch();
        // A second view onto the stored unlock state, read after each step.
        AdConfig unlocked = new AdConfig(activity);
        // Skin index 2 is locked, as checked further down; dismissing its dialog with close must
        // leave it locked.
        row(activity, 2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(unlocked.isUnlocked(2));

        // Adapter position 7 is skin index 6, locked in the catalogue.
        assertEquals(View.VISIBLE, row(activity, 7).findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, row(activity, 7).findViewById(R.id.favourite).getVisibility());
        row(activity, 7).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        reward.findViewById(R.id.lnr_watch).performClick();
        // Watching completes asynchronously, so the test waits until the unlock is stored and the
        // dialog has closed.
        TestApp.idleUntil(() -> unlocked.isUnlocked(6) && !reward.isShowing());
        assertEquals(View.GONE, row(activity, 7).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 7).findViewById(R.id.favourite).getVisibility());
        // Only the watched skin unlocks; skin 2 keeps its lock.
        assertEquals(View.VISIBLE, row(activity, 2).findViewById(R.id.lock).getVisibility());

        // A fresh launch reads the stored unlock, so skin 6 opens straight into the viewer instead
        // of a dialog.
        MainActivity again = TestApp.launch();
        assertEquals(View.GONE, row(again, 7).findViewById(R.id.lock).getVisibility());
        row(again, 7).performClick();
        assertEquals(6, nextStarted(again).getIntExtra(SkinsViewActivity.skinPositionExtra, -1));
    }

    @Test
    public void anAdErrorShowsTheFailureToast() throws Exception {
        MainActivity activity = TestApp.launch();
        // Blanks the stored video unit id in the preferences named by config.AdConfig.PREFS, a
        // different class from storage.AdConfig; the test expects this to make the reward load
        // fail.
        activity.getSharedPreferences(config.AdConfig.PREFS, 0).edit().putString("admob_video_id", "").commit();
        row(activity, 2).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.lnr_watch).performClick();
        TestApp.idleUntil(() -> !reward.isShowing());
        assertEquals("Failed to load reward video, try again !", ShadowToast.getTextOfLatestToast());
        // After the failed load, skin 2 is still locked.
        assertFalse(new AdConfig(activity).isUnlocked(2));
    }
}
