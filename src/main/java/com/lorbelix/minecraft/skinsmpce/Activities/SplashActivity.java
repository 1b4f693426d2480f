/*
 * Fetches catalogue.json from the configured server on a worker thread and parses its "skins" and
 * "apps" arrays into SkinItem and AppItem lists. The lists are published in the static skinList
 * and extraList, together with the switch to MainActivity, on the UI thread, so the main screen
 * starts with complete lists. Any failure, from the network or from JSON parsing, leaves the
 * previous lists in place and shows the server_unreachable text.
 */
package com.lorbelix.minecraft.skinsmpce.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbelix.minecraft.skinsmpce.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import models.AppItem;
import models.SkinItem;

/**
 * Launcher: loads the catalogue from the content server named by the content_server_url
 * setting, then opens the main screen. When the server can't be reached it says so and stays.
 */
public class SplashActivity extends AppCompatActivity {
    public static List<SkinItem> skinList = new ArrayList<>();
    public static List<AppItem> extraList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView status = findViewById(R.id.status);
        // The setting is used as a prefix by plain string concatenation, so it must end with a
        // slash for "catalogue.json" and the relative texture and icon paths to join onto it.
        String server = getString(R.string.content_server_url);

        new Thread(() -> {
            try {
                JSONObject catalogue = new JSONObject(download(server + "catalogue.json"));
                List<SkinItem> skins = new ArrayList<>();
                JSONArray skinArray = catalogue.getJSONArray("skins");
                for (int i = 0; i < skinArray.length(); i++) {
                    JSONObject skin = skinArray.getJSONObject(i);
                    // The loop index becomes the skin's position, so positions follow catalogue
                    // order. A missing "locked" key reads as false, while a missing id, name,
                    // category or texture throws and aborts the whole load.
                    skins.add(new SkinItem(skin.getString("id"), skin.getString("name"), skin.getString("category"),
                            server + skin.getString("texture"), skin.optBoolean("locked"), i));
                }
                List<AppItem> apps = new ArrayList<>();
                JSONArray appArray = catalogue.getJSONArray("apps");
                for (int i = 0; i < appArray.length(); i++) {
                    JSONObject app = appArray.getJSONObject(i);
                    apps.add(new AppItem(app.getString("name"), app.getString("package"), server + app.getString("icon")));
                }
                runOnUiThread(() -> {
                    // Each list is replaced whole rather than filled in place, so readers see
                    // either the old catalogue or the new one.
                    skinList = skins;
                    extraList = apps;
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                });
            } catch (Exception e) {
                runOnUiThread(() -> status.setText(R.string.server_unreachable));
            }
        }).start();
    }

    /**
     * Reads the whole response into memory in 4 KB chunks and decodes it as UTF-8. The call
     * blocks, so it has to run off the main thread.
     */
    public static String download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
