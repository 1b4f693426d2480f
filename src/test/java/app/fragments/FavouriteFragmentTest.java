/*
 * Follows a favourite from the skins grid to the favourites tab: it toggles the heart on grid
 * rows, checks the single card shown there, opens the viewer from it and removes it again. text is
 * a shared helper that reads a TextView inside a row, and AppsFragmentTest reuses it. Grid
 * positions count ad rows, which is why adapter position 5 maps to skin index 4.
 */
package app.fragments;

import static app.fragments.SkinsFragmentTest.list;
import static app.fragments.SkinsFragmentTest.nextStarted;
import static app.fragments.SkinsFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorbelix.minecraft.skinsmpce.Activities.MainActivity;
import com.lorbelix.minecraft.skinsmpce.Activities.SkinsViewActivity;
import com.lorbelix.minecraft.skinsmpce.Activities.SplashActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class FavouriteFragmentTest {
    /**
     * Casts without checking, so id must name a TextView inside card.
     */
    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void aFavouriteFromTheGridOpensTheViewerAndIsRemoved() throws Exception {
        MainActivity activity = TestApp.launch();
        // Toggled twice: added, then removed again.
        row(activity, 0).findViewById(R.id.favourite).performClick();
        row(activity, 0).findViewById(R.id.favourite).performClick();
        // Adapter position 5 is skin index 4.
        row(activity, 5).findViewById(R.id.favourite).performClick();
        // The heart's selected state is what marks the skin as a favourite in the grid.
        assertTrue(row(activity, 5).findViewById(R.id.favourite).isSelected());

        // Tab 1 is the favourites list; row 0 was toggled on and then off, so only skin index 4
        // should remain there.
        activity.selectTab(1);
        assertEquals(1, list(activity).getAdapter().getItemCount());
        View card = row(activity, 0);
        // Skin names count from 1, so index 4 is shown as Skin 5.
        assertEquals("Skin 5", text(card, R.id.name));
        assertEquals("Girls", text(card, R.id.category));

        card.performClick();
        Intent intent = nextStarted(activity);
        assertEquals(SkinsViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SplashActivity.skinList.get(4).texture, intent.getStringExtra(SkinsViewActivity.skinTextureExtra));
        // The viewer receives the catalogue index, not the grid's adapter position, so the extra
        // is 4 rather than 5.
        assertEquals(4, intent.getIntExtra(SkinsViewActivity.skinPositionExtra, -1));

        card.findViewById(R.id.remove).performClick();
        assertEquals("Delete Girls from favourite.", ShadowToast.getTextOfLatestToast());
        // Removing the last favourite swaps the list for the empty view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
    }
}
