/*
 * Tests the splash screen under Robolectric. The first test starts the content server and launches
 * through TestApp, then checks the lists SplashActivity keeps in static fields and that
 * MainActivity opens on SkinsFragment. The second stops the server and waits for the unreachable
 * message while the splash stays open.
 */
package com.lorbelix.minecraft.skinsmpce.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorbelix.minecraft.skinsmpce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.SkinsFragment;
import contentserver.ContentServer;
import models.SkinItem;
import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startEndsOnMainScreenWithServedSkins() throws Exception {
        MainActivity main = TestApp.launch();

        // skinList and extraList are static fields, read here only after TestApp has waited for
        // the splash to finish.
        assertEquals(10, SplashActivity.skinList.size());
        assertEquals(2, SplashActivity.extraList.size());
        assertTrue(SplashActivity.skinList.get(2).locked);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SkinsFragment);

        // What the main screen shows, for the README's start command.
        StringBuilder screen = new StringBuilder("Main screen tabs:");
        // Each tab prints as [text], with an asterisk before the closing bracket when that tab is
        // selected.
        for (TextView tab : main.tabs) screen.append(" [").append(tab.getText()).append(tab.isSelected() ? "*]" : "]");
        screen.append("\nSkins listed:");
        for (SkinItem skin : SplashActivity.skinList) {
            screen.append("\n  ").append(skin.name).append(" (").append(skin.category).append(skin.locked ? ", locked" : "").append(")");
        }
        System.out.println(screen);
    }

    @Test
    public void serverDownIsShownOnScreen() throws Exception {
        ContentServer.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView status = splash.findViewById(R.id.status);
        String unreachable = splash.getString(R.string.server_unreachable);

        // idleUntil runs queued main-looper work until the status text equals the
        // server_unreachable string, and fails with AssertionError after thirty seconds.
        TestApp.idleUntil(() -> unreachable.contentEquals(status.getText()));
        assertFalse(splash.isFinishing());
    }
}
