/*
 * Checks the third tab (index 2) of MainActivity: it lists two served apps by name, and tapping a
 * row starts an ACTION_VIEW intent whose data carries that app's package in its id query
 * parameter. The list and row helpers come from SkinsFragmentTest, and the text helper from
 * FavouriteFragmentTest.
 */
package app.fragments;

import static app.fragments.FavouriteFragmentTest.text;
import static app.fragments.SkinsFragmentTest.list;
import static app.fragments.SkinsFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorbelix.minecraft.skinsmpce.Activities.MainActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class AppsFragmentTest {
    @Test
    public void listsTheServedAppsAndOpensTheTappedOnesStorePage() throws Exception {
        MainActivity activity = TestApp.launch();
        activity.selectTab(2);
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Maps Catalogue", text(row(activity, 0), R.id.name));
        assertEquals("Mods Catalogue", text(row(activity, 1), R.id.name));

        row(activity, 1).performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Row 1 is the second app, so its package is the id expected on the store link.
        assertEquals("com.lorbelix.mods", intent.getData().getQueryParameter("id"));
    }
}
