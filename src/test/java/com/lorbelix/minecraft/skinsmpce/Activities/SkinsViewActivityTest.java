/*
 * Exercises SkinsViewActivity as the skins grid opens it: setUp starts the test content server,
 * passes the texture URL for skins/skin3.png and position 2, and waits until the skin bitmap
 * reaches the renderer. The tests then check the run, speed and rotate controls and the colours
 * they switch, the background picker and the zoom dialog, writing, launching and deleting the skin
 * pack file, and the guide and back buttons. assertControl reads a control's state from its
 * background and label colours. Waits go through TestApp.idleUntil, because loading, pack writing
 * and dialog closing complete asynchronously.
 */
package com.lorbelix.minecraft.skinsmpce.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.minecraft.skinsmpce.R;
import com.lorbelix.minecraft.skinsmpce.RenderSkins.SurfaceViewGL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.sprites.SceneRenderer;
import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SkinsViewActivityTest {
    /**
     * Package of the game the pack is meant for; both the launch intent and the store intent
     * target it.
     */
    private static final String GAME = "com.mojang.minecraftpe";
    private ActivityController<SkinsViewActivity> controller;
    private SkinsViewActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
        // As the skins grid starts it: the texture URL on the content server and the position.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkinsViewActivity.class);
        String url = RuntimeEnvironment.getApplication().getString(R.string.content_server_url);
        intent.putExtra(SkinsViewActivity.skinTextureExtra, url + "skins/skin3.png");
        intent.putExtra(SkinsViewActivity.skinPositionExtra, 2);
        controller = Robolectric.buildActivity(SkinsViewActivity.class, intent).setup();
        activity = controller.get();
        // Later assertions read this bitmap, so setUp blocks until loading has handed it to the
        // renderer.
        TestApp.idleUntil(() -> activity.sceneRenderer.bitmap != null);
    }

    @Test
    public void showsSkin_andControlsSwitchStateColoursAndEachOther() throws Exception {
        // Position 2 counts from 0, so the counter shows Skins 3.
        assertEquals("Skins 3", text(R.id.counter));
        // The description shown must match the asset file's text exactly.
        assertEquals(new String(Files.readAllBytes(new File("src/main/assets/description.txt").toPath())), text(R.id.description));
        assertEquals(64, activity.sceneRenderer.bitmap.getWidth());
        // The activity and its renderer hold the same bitmap object, not copies.
        assertSame(activity.skinBitmap, activity.sceneRenderer.bitmap);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        SceneRenderer renderer = activity.sceneRenderer;
        // Run and speed exclude each other: turning speed on turns run off but keeps the mesh
        // animating with look-at on, and turning run on turns speed and look-at off. An active
        // control shows the bar colour with the on icon colour, and an idle one shows the
        // controller colours.
        activity.runButton.performClick();
        assertTrue(activity.running && renderer.mesh.animating);
        assertControl(activity.runButton, activity.runText, R.color.color_bar, R.color.color_controller_icon_on);

        activity.speedButton.performClick();
        assertTrue(activity.speedEnabled && !activity.running && renderer.lookAtEnabled && renderer.mesh.animating);
        assertControl(activity.speedButton, activity.speedText, R.color.color_bar, R.color.color_controller_icon_on);
        assertControl(activity.runButton, activity.runText, R.color.color_controller_background, R.color.color_controller_icon);

        activity.runButton.performClick();
        assertTrue(activity.running && !activity.speedEnabled && !renderer.lookAtEnabled);
        assertControl(activity.speedButton, activity.speedText, R.color.color_controller_background, R.color.color_controller_icon);
        activity.runButton.performClick();
        // A second press on run stops it, and the mesh stops animating, since speed is already
        // off.
        assertFalse(activity.running || renderer.mesh.animating);
        assertControl(activity.runButton, activity.runText, R.color.color_controller_background, R.color.color_controller_icon);

        // Rotating turns the model on its own, shows pause and blocks touches on the surface.
        activity.rotateButton.performClick();
        assertTrue(activity.rotating);
        assertControl(activity.rotateButton, activity.rotateText, R.color.color_skins_rotate_on, R.color.color_controller_icon_on);
        assertEquals(R.drawable.ic_pause, shadowOf(activity.rotateIcon.getBackground()).getCreatedFromResId());
        // While rotating, the surface's touch listener returns true and consumes touches, here
        // even for a null event.
        assertTrue(shadowOf(activity.surfaceView).getOnTouchListener().onTouch(activity.surfaceView, null));
        // 90 ms of looper time lets the rotate task run; the angle must then be above -30, and the
        // renderer's detail value holds the angle truncated to an int.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90));
        assertTrue(activity.rotationAngle > -30);
        assertEquals((int) activity.rotationAngle, renderer.detail);

        activity.rotateButton.performClick();
        assertFalse(activity.rotating);
        assertControl(activity.rotateButton, activity.rotateText, R.color.color_controller_background, R.color.color_controller_icon);
        assertEquals(R.drawable.ic_play, shadowOf(activity.rotateIcon.getBackground()).getCreatedFromResId());
        // Once paused, the listener returns false, so touches reach the surface again.
        assertFalse(shadowOf(activity.surfaceView).getOnTouchListener().onTouch(activity.surfaceView, null));
        float angle = activity.rotationAngle;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90));
        // The angle stays exactly the same over another 90 ms, so no rotate task keeps running
        // while paused.
        assertEquals(angle, activity.rotationAngle, 0f);

        // Leaving the screen while it rotates stops the timer.
        activity.rotateButton.performClick();
        // Rotation was restarted just before, so destroy has a scheduled rotate task to cancel.
        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasCallbacks(activity.rotateTask));
    }

    @Test
    public void backgroundDialogListsAssets_andPickLoadsOrHides_andZoomShowsTheSkin() throws Exception {
        activity.findViewById(R.id.background).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerview_bg);
        // Lets the dialog's list bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // The first entry is the transparent choice, followed by the three background image
        // assets.
        assertEquals(Arrays.asList("transparent", "blue.png", "green.png", "sand.png"), names);

        list.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        // Choosing transparent closes the dialog and hides the background image as INVISIBLE
        // rather than GONE.
        assertEquals(View.INVISIBLE, activity.skinBackground.getVisibility());

        activity.findViewById(R.id.background).performClick();
        dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) dialog.findViewById(R.id.recyclerview_bg)).getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
        // green.png loads asynchronously, so the test waits for a drawable; the view is visible
        // once it is set.
        TestApp.idleUntil(() -> activity.skinBackground.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.skinBackground.getVisibility());

        // The zoom dialog has its own renderer, with the loaded skin and the model animating.
        activity.findViewById(R.id.zoom).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The zoom dialog builds its own SceneRenderer rather than reusing the activity's, but it
        // shares the same skin bitmap.
        SceneRenderer zoom = (SceneRenderer) ((SurfaceViewGL) dialog.findViewById(R.id.surfaceZoom)).renderer;
        assertNotEquals(activity.sceneRenderer, zoom);
        assertSame(activity.skinBitmap, zoom.bitmap);
        assertTrue(zoom.mesh.animating);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void installWritesPack_launchOpensIt_orLeadsToStore_andDeleteRemovesIt() throws Exception {
        assertEquals(View.VISIBLE, activity.installSkinCard.getVisibility());
        assertEquals(View.GONE, activity.launchDeleteView.getVisibility());

        activity.installSkinCard.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The pack is named after the position passed in setUp, 2, and written to the app's
        // external files directory.
        File pack = new File(activity.getExternalFilesDir(null), "2.mcpack");
        TestApp.idleUntil(() -> activity.launchDeleteView.getVisibility() == View.VISIBLE && !loading.isShowing());
        assertEquals(View.GONE, activity.installSkinCard.getVisibility());
        // No plain directory named 2 is left beside the finished pack.
        assertFalse(new File(activity.getExternalFilesDir(null), "2").exists());
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipFile zip = new ZipFile(pack)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                entries.put(entry.getName(), zip.getInputStream(entry).readAllBytes());
            }
        }
        // The language file is named for the default locale, with language and country joined by
        // an underscore, for example en_US.
        String lang = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        assertEquals(new HashSet<>(Arrays.asList("skin_0.png", "manifest.json", "skins.json",
                "texts/" + lang + ".lang", "texts/languages.json")), entries.keySet());
        // skin_0.png must be the served skin file, byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/content/skins/skin3.png").toPath()), entries.get("skin_0.png"));

        activity.launchSkinButton.performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launch.getAction());
        assertEquals(GAME, launch.getPackage());
        assertEquals("content", launch.getData().getScheme());
        // The pack is handed to the game as a content URI with read permission granted.
        assertTrue((launch.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With no app to open it, the install dialog leads to the game's store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric finds no activity for the launch intent, so the
        // install dialog appears; the check is switched off again before the store intent is
        // started.
        activity.launchSkinButton.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Dialog install = ShadowDialog.getLatestDialog();
        install.findViewById(R.id.install_minecraft).performClick();
        assertFalse(install.isShowing());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + GAME), store.getData());

        activity.deleteSkinButton.performClick();
        // Confirming delete removes the pack, shows the mods_delete_done toast and brings back the
        // install card; the loading dialog then closes on its own.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        Dialog loadingAfterDelete = ShadowDialog.getLatestDialog();
        assertFalse(pack.exists());
        assertEquals(activity.getString(R.string.mods_delete_done), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.installSkinCard.getVisibility());
        assertEquals(View.GONE, activity.launchDeleteView.getVisibility());
        TestApp.idleUntil(() -> !loadingAfterDelete.isShowing());
    }

    @Test
    public void guideOpensInstructions_andBackFinishes() {
        activity.findViewById(R.id.guide).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), guide.getComponent().getClassName());
        // Setting up the started InstructionActivity shows that the guide intent can launch it.
        Robolectric.buildActivity(InstructionActivity.class, guide).setup();

        activity.findViewById(R.id.back).performClick();
        // Back finishes the viewer rather than starting another screen.
        assertTrue(activity.isFinishing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Backgrounds are read as ColorDrawable, so each control's background must be a plain colour;
     * both expected colours are resolved through the activity.
     */
    private void assertControl(View button, TextView label, int background, int textColor) {
        assertEquals(activity.getColor(background), ((ColorDrawable) button.getBackground()).getColor());
        assertEquals(activity.getColor(textColor), label.getCurrentTextColor());
    }
}
