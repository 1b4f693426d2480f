/*
 * Shows one skin texture on a 3D model in a GL surface and turns it into an installable .mcpack
 * file. onCreate reads the skin position and texture path from the launching intent and wires the
 * control buttons. It then starts a Glide load whose bitmap is handed to the SceneRenderer, and
 * shows either the install card or the launch/delete row depending on whether <external
 * files>/<position>.mcpack exists. Install calls exportSkin; its completion writes manifest.json,
 * skins.json and the texts files into the <position> folder, and packSkin then zips that folder
 * into the .mcpack and deletes the folder. The run, speed and rotate toggles share the
 * running/speedEnabled/rotating flags and the renderer, and the rotate loop keeps reposting itself
 * on the shared handler until stopRotation removes it.
 */
package com.lorbelix.minecraft.skinsmpce.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.manager.AdsManager;

import app.sprites.SceneRenderer;

import adapters.SkinBackgroundAdapter;

import com.lorbelix.minecraft.skinsmpce.R;
import com.lorbelix.minecraft.skinsmpce.RenderSkins.SurfaceViewGL;

import utils.FileUtils;
import utils.SkinPackWriter;

import listeners.BackgroundSelectListener;
import listeners.PackExportCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Expects the launching intent to carry skinPositionExtra and skinTextureExtra; without the
 * position it falls back to 0, and without the texture path the Glide load has no path to read.
 */
public class SkinsViewActivity extends AppCompatActivity {

    /**
     * Intent extra keys. The position sets the on-screen counter and also the folder and pack file
     * names, so two skins opened with the same position share one pack file.
     */
    public static String skinPositionExtra = "EXTRA_POSITION_SKIN";
    public static String skinTextureExtra = "EXTRA_TEXTURE_SKIN";
    public int skinPosition;
    public String skinTexturePath;
    public SceneRenderer sceneRenderer;
    public SurfaceViewGL surfaceView;
    public ImageView skinCacheImage;
    public ImageView skinBackground;
    public AdsManager adsManager;
    public LinearLayout runButton;
    public ImageView runIcon;
    public TextView runText;
    public LinearLayout speedButton;
    public ImageView speedIcon;
    public TextView speedText;
    public LinearLayout rotateButton;
    public ImageView rotateIcon;
    public TextView rotateText;
    public final Handler handler = new Handler();
    /**
     * Degrees passed to the renderer's setDetail; starts at -30 and is advanced only by
     * rotateTask, and it is not reset when rotation stops.
     */
    public float rotationAngle = -30;
    /**
     * rotating tells whether rotateTask is scheduled; running and speedEnabled are kept from both
     * being true by toggleRun and toggleSpeed.
     */
    public boolean rotating = false;
    public boolean running = false;
    public boolean speedEnabled = false;
    /**
     * Last bitmap delivered by Glide; it is reused on resume and by the zoom dialog, and stays
     * null until the load succeeds.
     */
    public Bitmap skinBitmap;
    public ProgressBar progressBar;
    public CardView installSkinCard;
    public RelativeLayout launchSkinButton;
    public RelativeLayout deleteSkinButton;
    public LinearLayout launchDeleteView;

    /**
     * Steps 0.5 degree every 9 ms, nominally about 55 degrees per second, and reposts itself until
     * removed. From -30 it reaches exactly 360 after 780 steps, because 0.5 is exact in float, so
     * the equality test hits and the angle wraps to 0.
     */
    public final Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            rotationAngle += 0.5;
            if(rotationAngle == 360) {
                rotationAngle = 0;
            }
            sceneRenderer.setDetail((int) rotationAngle);
            handler.postDelayed(this, 9);
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skins_view);

        adsManager = new AdsManager(SkinsViewActivity.this);
        adsManager.loadRewarded();
        adsManager.loadBanner();

        // A missing position defaults to 0, which the counter shows as 1 and which names the
        // folder 0 and the pack 0.mcpack.
        skinPosition = getIntent().getIntExtra(skinPositionExtra, 0);
        skinTexturePath = getIntent().getStringExtra(skinTextureExtra);

        TextView counter = findViewById(R.id.counter);
        LinearLayout zoomButton = findViewById(R.id.zoom);
        runButton = findViewById(R.id.run);
        runIcon = findViewById(R.id.ic_run);
        runText = findViewById(R.id.txt_run);
        speedButton = findViewById(R.id.speed);
        speedIcon = findViewById(R.id.ic_speed);
        speedText = findViewById(R.id.txt_speed);
        rotateButton = findViewById(R.id.rotate);
        rotateIcon = findViewById(R.id.ic_pause);
        rotateText = findViewById(R.id.txt_rotate);
        CardView background = findViewById(R.id.background);
        skinBackground = findViewById(R.id.skin_background);
        skinCacheImage = findViewById(R.id.skinCache);
        progressBar = findViewById(R.id.progress);
        TextView description = findViewById(R.id.description);
        installSkinCard = findViewById(R.id.install_skin);
        launchSkinButton = findViewById(R.id.launch_skin);
        deleteSkinButton = findViewById(R.id.delete_skin);
        launchDeleteView = findViewById(R.id.launch_delete_view);

        // Shown one-based: position 4 gives the skins_top text followed by " 5".
        counter.setText(getString(R.string.skins_top) + " " + (skinPosition + 1));
        // readAssetText returns the literal text "null" when the asset cannot be read, and that
        // text is then displayed.
        description.setText(readAssetText("description.txt"));

        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleRun();
            }
        });

        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSpeed();
            }
        });

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onClick(View view) {
                toggleRotate();
            }
        });

        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBackgroundDialog();
            }
        });

        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showZoomDialog();
            }
        });

        findViewById(R.id.guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), InstructionActivity.class));
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // loadSkinImage also creates the renderer, so it must run before any toggle reaches
        // sceneRenderer.
        loadSkinImage();

        // The pack file's presence decides the UI: present gives the launch and delete buttons,
        // absent gives the install card.
        if(getSkinPackFile().exists()) {
            showLaunchAndDelete();
        } else {
            showInstallCard();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // surfaceView stays null when initRenderer threw before it was looked up, so both
        // lifecycle hooks check it.
        if(surfaceView != null) {
            surfaceView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(surfaceView != null) {
            surfaceView.onResume();

            // Hands the cached bitmap back to the renderer after the GL surface resumes; before
            // Glide finishes, skinBitmap is null and nothing is set.
            if(sceneRenderer != null && skinBitmap != null) {
                sceneRenderer.setBitmap(skinBitmap);
            }
        }

        if(adsManager != null) {
            adsManager.loadBanner();
            adsManager.loadInterstitial();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending rotateTask so the handler stops calling into the renderer once the
        // activity is destroyed.
        stopRotation();

        if (adsManager != null) {
            adsManager.onResume();
            adsManager.onDestroy();
            adsManager.onPause();
        }
    }

    /**
     * Builds a fresh renderer first, then loads the texture path as an ARGB_8888 bitmap into
     * skinCacheImage. On success the bitmap is stored in skinBitmap and given to the renderer.
     * Both listener methods return false, so Glide still sets the image view and handles failures
     * itself, and the progress bar is hidden either way.
     */
    public final void loadSkinImage() {
        initRenderer();

        progressBar.setVisibility(View.VISIBLE);
        Glide
                .with(getApplicationContext())
                .asBitmap()
                .load(skinTexturePath)
                // Integer.MIN_VALUE keeps the original image size
                .apply(new RequestOptions().override(Integer.MIN_VALUE).format(DecodeFormat.PREFER_ARGB_8888))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);

                        // Only a real bitmap replaces skinBitmap; a null result leaves the
                        // previous texture in place.
                        if(resource != null) {
                            skinBitmap = resource;
                            sceneRenderer.setBitmap(resource);
                        }
                        return false;
                    }
                })
                .into(skinCacheImage);
    }

    /**
     * "transparent" is the entry getBackgroundList puts first; matched case-insensitively, it
     * hides the background view instead of loading anything. Any other value makes the view
     * visible and is passed to Glide as given.
     */
    public final void loadBackground(String url) {
        if(url.equalsIgnoreCase("transparent")) {
            skinBackground.setVisibility(View.INVISIBLE);
        } else {
            skinBackground.setVisibility(View.VISIBLE);
            Glide
                    .with(getApplicationContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(skinBackground);
        }
    }

    /**
     * Returns "transparent" followed by each file name under assets/background, e.g. a.png and
     * b.png give [transparent, a.png, b.png]. If listing throws, the list comes back empty without
     * even "transparent", because that entry is added only after the listing succeeds.
     */
    public final List<String> getBackgroundList() {
        List<String> backgrounds = new ArrayList<>();

        try {
            int size = getAssets().list("background").length;
            String[] fileNames = getAssets().list("background");

            backgrounds.add("transparent");
            // subList(0, size) spans the whole array, since size came from the same folder
            // listing.
            backgrounds.addAll(Arrays.asList(fileNames).subList(0, size));
        } catch (IOException ignored) {

        }

        return backgrounds;
    }

    /**
     * Opens a non-cancelable dialog, so only the close icon or choosing an entry dismisses it; a
     * choice goes through the adapter's listener to loadBackground. The dialog is shown only while
     * the activity is not finishing, but its views are wired either way.
     */
    @SuppressLint("InflateParams")
    public final void showBackgroundDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SkinsViewActivity.this, R.style.popAlert);

        View inflate = getLayoutInflater().inflate(R.layout.dialog_background, null);

        builder.setView(inflate);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        if (!isFinishing()) {
            dialog.show();
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView close = inflate.findViewById(R.id.close);
        RecyclerView rc = inflate.findViewById(R.id.recyclerview_bg);

        rc.setHasFixedSize(true);
        rc.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        SkinBackgroundAdapter adapter = new SkinBackgroundAdapter(SkinsViewActivity.this, getBackgroundList());
        rc.setAdapter(adapter);

        adapter.setListener(new BackgroundSelectListener() {
            @Override
            public void onSelect(View view, String url, int position) {
                if (!isFinishing()) {
                    loadBackground(url);
                    dialog.dismiss();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Creates a new SceneRenderer and attaches it to the layout's GL surface with 8-bit RGBA, a
     * 16-bit depth buffer and no stencil, rendering continuously. Any exception is swallowed,
     * leaving the fields set only as far as the steps got.
     */
    public void initRenderer() {
        try {
            sceneRenderer = new SceneRenderer(getApplicationContext(), R.drawable.texture, false);
            surfaceView = this.findViewById(R.id.surfaceViewGL);
            surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            surfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);

            // Together with the RGBA_8888 holder format, placing the surface on top lets its
            // transparent pixels show the background view underneath.
            surfaceView.setZOrderOnTop(true);
            surfaceView.setRenderer(sceneRenderer, getDensity());
            surfaceView.setRenderMode(SurfaceViewGL.RENDERMODE_CONTINUOUSLY);
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads the whole asset with one read into a buffer sized by available() and decodes it as
     * UTF-8; on IOException it returns the string "null" instead of throwing.
     */
    public String readAssetText(String path) {
        try {
            InputStream is = getAssets().open(path);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            return "null";
        }
    }

    public final float getDensity() {
        return getApplicationContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Stopping resets the button to the play icon, removes rotateTask, and installs a touch
     * listener that returns false, so touches reach the surface view's own handling again.
     * Starting shows the pause icon and posts rotateTask at once. Because rotationAngle is kept,
     * rotation resumes from where it stopped.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void toggleRotate() {
        if (rotating) {
            rotating = false;
            setRotateState(rotateButton, rotateIcon, rotateText,false);
            stopRotation();
            surfaceView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
            return;
        }

        rotating = true;
        setRotateState(rotateButton, rotateIcon, rotateText, true);
        handler.post(rotateTask);
        // Block touch input while the model rotates on its own
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    /**
     * Turning run on animates the mesh with look-at off and also switches speed off (flag, look-at
     * and button). Turning it off only stops the animation and resets its own button.
     */
    public final void toggleRun() {
        if (running) {
            running = false;
            sceneRenderer.mesh.setAnimating(false);
            setControllerState(runButton, runIcon, runText, false);
            return;
        }

        running = true;
        sceneRenderer.mesh.setAnimating(true);
        setControllerState(runButton, runIcon, runText, true);
        // Clearing speed here keeps the run and speed buttons from both showing as active.
        speedEnabled = false;
        sceneRenderer.setLookAtEnabled(false);
        setControllerState(speedButton, speedIcon, speedText, false);
    }

    /**
     * Mirror of toggleRun with look-at on: enabling speed animates the mesh, enables look-at and
     * clears running; disabling it stops both animation and look-at.
     */
    public final void toggleSpeed() {
        if (speedEnabled) {
            speedEnabled = false;
            sceneRenderer.mesh.setAnimating(false);
            sceneRenderer.setLookAtEnabled(false);
            setControllerState(speedButton, speedIcon, speedText, false);
            return;
        }

        speedEnabled = true;
        setControllerState(speedButton, speedIcon, speedText, true);
        sceneRenderer.mesh.setAnimating(true);
        sceneRenderer.setLookAtEnabled(true);
        running = false;
        setControllerState(runButton, runIcon, runText, false);
    }

    /**
     * Colors a control as on or off. Each ColorStateList has one empty state set, which matches
     * every view state, so the icon gets a single tint.
     */
    public final void setControllerState(View button, ImageView icon, TextView text, boolean enabled) {
        if (enabled) {
            button.setBackgroundColor(getResources().getColor(R.color.color_bar));
            text.setTextColor(getResources().getColor(R.color.color_controller_icon_on));
            icon.setBackgroundTintList(new ColorStateList(new int[][]{
                    new int[0]
            }, new int[]{
                    getResources().getColor(R.color.color_controller_icon_on)
            }));
        } else {
            button.setBackgroundColor(getResources().getColor(R.color.color_controller_background));
            text.setTextColor(getResources().getColor(R.color.color_controller_icon));
            icon.setBackgroundTintList(new ColorStateList(new int[][]{
                    new int[0]
            }, new int[]{
                    getResources().getColor(R.color.color_controller_icon)
            }));
        }
    }

    /**
     * Same coloring as setControllerState, but with the rotate-on color, and it swaps the icon
     * between pause while rotating and play while stopped.
     */
    public final void setRotateState(View button, ImageView icon, TextView text, boolean enabled) {
        if (enabled) {
            button.setBackgroundColor(getResources().getColor(R.color.color_skins_rotate_on));
            text.setTextColor(getResources().getColor(R.color.color_controller_icon_on));
            icon.setBackgroundResource(R.drawable.ic_pause);
            icon.setBackgroundTintList(new ColorStateList(new int[][]{
                    new int[0]
            }, new int[]{
                    getResources().getColor(R.color.color_controller_icon_on)
            }));
        } else {
            button.setBackgroundColor(getResources().getColor(R.color.color_controller_background));
            text.setTextColor(getResources().getColor(R.color.color_controller_icon));
            icon.setBackgroundResource(R.drawable.ic_play);
            icon.setBackgroundTintList(new ColorStateList(new int[][]{
                    new int[0]
            }, new int[]{
                    getResources().getColor(R.color.color_controller_icon)
            }));
        }
    }

    public final void stopRotation() {
        handler.removeCallbacks(rotateTask);
    }

    /**
     * Gives SkinPackWriter the texture path and the target <position>/skin_0.png. Only onComplete
     * acts: it writes the pack text files named from getSkinNumber, then zips. For example,
     * position 2 gives manifest name "skinPack 3" and skin name "skin 3". onProgress and onFailure
     * do nothing, so on failure the install card stays, and exceptions in onComplete are
     * swallowed.
     */
    public final void exportSkin() {
        new SkinPackWriter(skinTexturePath, getSkinFile("skin_0.png")).write(new PackExportCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onComplete(String packFile, String skinPath) {
                try {
                    String packName = getSkinNumber();
                    // The text files must be written into the <position> folder before packSkin
                    // runs, because packSkin zips that folder and then deletes it; written later,
                    // they would be missing from the pack.
                    writePackFiles("skinPack " + packName, "pack " + packName + " by jordan", "skin " + packName);
                    packSkin(skinPosition);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Zips <external files>/<position> into <external files>/<position>.mcpack and then deletes
     * the folder, so only the .mcpack remains. When position is skinPosition, this is the file
     * getSkinPackFile checks.
     */
    public void packSkin(int position) {
        try {
            File imagesDir = new File(getExternalFilesDir(null), String.valueOf(position));
            // The pack is a sibling of the folder: .../files/3 becomes .../files/3.mcpack.
            File outFile = new File(imagesDir.getParent(), String.format("%s.mcpack", imagesDir.getName()));

            ZipOutputStream zipOutStream = new ZipOutputStream(new FileOutputStream(outFile));
            // Passing the folder's path length makes every entry name relative to the folder
            // itself.
            addFilesToZip(zipOutStream, imagesDir, imagesDir.getPath().length());
            zipOutStream.close();

            if (imagesDir.exists()) {
                FileUtils.deleteRecursively(imagesDir);
            }

            // The pack now exists, so the UI switches to the launch and delete buttons.
            showLaunchAndDelete();
        } catch (Exception ignored) {

        }
    }

    // Entry names are relative to the pack folder, whose path length is prefixLength
    public final void addFilesToZip(ZipOutputStream zipOutStream, File folder, int prefixLength) throws IOException {
        // Walks the tree depth-first, writing only files as entries. With folder /x/files/3, the
        // file /x/files/3/texts/en_US.lang becomes the entry texts/en_US.lang; the +1 drops the
        // path separator. Folders get no entries of their own, so empty ones are left out.
        File[] files = folder.listFiles();

        // listFiles gives null for a missing or unreadable folder, which then adds nothing instead
        // of throwing.
        if (files == null) return;

        for (File file : files) {
            if (file.isDirectory()) {
                addFilesToZip(zipOutStream, file, prefixLength);
            } else {
                byte[] buffer = new byte[2048];
                String fullEntryName = file.getPath();
                String entryName = fullEntryName.substring(prefixLength + 1);

                FileInputStream fileInputStream = new FileInputStream(fullEntryName);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 2048);

                ZipEntry zipEntry = new ZipEntry(entryName);
                // Keeps each file's modification time in its zip entry.
                zipEntry.setTime(file.lastModified());
                zipOutStream.putNextEntry(zipEntry);
                int len;
                // Copies in 2048-byte chunks until read returns -1 at end of file.
                while ((len = bufferedInputStream.read(buffer, 0, 2048)) != -1) {
                    zipOutStream.write(buffer, 0, len);
                }
                bufferedInputStream.close();
                zipOutStream.closeEntry();
            }
        }
    }

    /**
     * name goes only into the manifest header; packName and skinName go into skins.json and the
     * language file.
     */
    public final void writePackFiles(String name, String packName, String skinName) {
        writeManifest(name);
        writeSkinsFiles(packName, skinName);
    }

    /**
     * Below Android Q this returns the plain absolute path parsed as a Uri, with no scheme. From Q
     * on it returns a content Uri from FileProvider with authority "<package name>.FileProvider",
     * which must match the provider authority declared for the app or getUriForFile throws.
     */
    public final Uri getFileUri(String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Uri.parse(file.getAbsolutePath());
        } else {
            return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".FileProvider", file);
        }
    }

    /**
     * Writes <position>/manifest.json. An IOException is only printed, not rethrown, so the export
     * still goes on to writeSkinsFiles and packSkin.
     */
    public final void writeManifest(String name) {
        try {
            FileWriter fileWriter = new FileWriter(getSkinFile("manifest.json"));
            fileWriter.write(buildManifest(name));
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Writes skins.json into the pack folder, plus a .lang file and languages.json under its texts
     * subfolder. An IOException stops the remaining writes but is only printed.
     */
    public final void writeSkinsFiles(String packName, String skinName) {
        try {
            FileWriter fileWriter = new FileWriter(getSkinFile("skins.json"));
            fileWriter.write(buildSkinsJson(packName, skinName));
            fileWriter.flush();
            fileWriter.close();

            // Built from the default locale, e.g. English (United States) gives "en_US"; a locale
            // with no country gives "en_".
            String languageName = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();

            // Passing "<position>/texts" to getExternalFilesDir puts the file inside the pack
            // folder, so it lands in the zip as texts/<language>.lang.
            File texts = new File(getExternalFilesDir(skinPosition + "/texts"), languageName + ".lang");
            FileWriter fw = new FileWriter(texts);

            fw.write(buildLangText(packName, skinName));
            fw.flush();
            fw.close();

            // languages.json lists only the single language used for the .lang file.
            File texts_languages = new File(getExternalFilesDir(skinPosition + "/texts"), "languages.json");
            FileWriter fw_languages = new FileWriter(texts_languages);

            fw_languages.write(buildLanguagesJson(languageName));
            fw_languages.flush();
            fw_languages.close();
        } catch (IOException exc) {
            exc.printStackTrace();
        }
    }

    public final String buildLanguagesJson(String languageName) {
        return "[\n  \"" + languageName + "\"\n]";
    }

    /**
     * For pack name P and skin name S this gives two lines, "skinpack.P=P" and "skin.P.S=S", with
     * any spaces kept exactly as passed.
     */
    public final String buildLangText(String packName, String skinName) {
        return "skinpack." + packName + "=" + packName + "\nskin." + packName + "." + skinName + "=" + skinName;
    }

    /**
     * The texture value "skin_0.png" must match the file name exportSkin hands to SkinPackWriter.
     * Names are inserted without escaping, so they must not contain characters that need escaping
     * in JSON.
     */
    public final String buildSkinsJson(String packName, String skinName) {
        return "{\n" +
                "  \"serialize_name\": \"" + packName + "\",\n" +
                "  \"localization_name\": \"" + packName + "\",\n" +
                "  \"skins\": [\n" +
                "    {\n" +
                "      \"localization_name\": \"" + skinName + "\",\n" +
                "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                "      \"texture\": \"skin_0.png\",\n" +
                "      \"type\": \"free\"\n" +
                "}  ]\n" +
                "}";
    }

    /**
     * Each call creates two new random UUIDs, one for the header and one for the skin_pack module,
     * so every export gets fresh identifiers with version 1.0.0 and format_version 1.
     */
    public final String buildManifest(String name) {
        return "{\n" +
                "\"header\": {\n" +
                "\"name\": \"" + name + "\",\n" +
                "\"version\": [1, 0, 0],\n" +
                "\"uuid\": \"" + UUID.randomUUID().toString() + "\"\n" +
                "},\n" +
                "\"modules\": [\n" +
                " {\n" +
                "\"version\": [1, 0, 0],\n" +
                "\"type\": \"skin_pack\",\n" +
                "\"uuid\": \"" + UUID.randomUUID().toString() + "\"\n" +
                "}\n" +
                "],\n" +
                "\"format_version\": 1\n" +
                "}";
    }

    /**
     * Same file packSkin writes, <external files>/<position>.mcpack; its existence drives the UI,
     * launching and deleting.
     */
    public final File getSkinPackFile() {
        return new File(getExternalFilesDir(null), skinPosition + ".mcpack");
    }

    /**
     * Hides the install card and shows the launch/delete row. Setting the click listeners again
     * replaces any set earlier, so repeated calls do not stack handlers.
     */
    public final void showLaunchAndDelete() {
        launchDeleteView.setVisibility(View.VISIBLE);
        installSkinCard.setVisibility(View.GONE);

        launchSkinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animatePress(launchSkinButton);
                launchMinecraft();
            }
        });

        deleteSkinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animatePress(deleteSkinButton);
                showDeleteDialog();
            }
        });
    }

    /**
     * Opens a non-cancelable confirmation dialog. Delete removes the pack, closes the dialog and
     * notifies the ads manager; cancel only closes it.
     */
    public final void showDeleteDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SkinsViewActivity.this, R.style.popAlert);
        final View inflate = getLayoutInflater().inflate(R.layout.dialog_delete, null);

        builder.setView(inflate);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        if(!isFinishing()) {
            dialog.show();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        inflate.findViewById(R.id.delete).setOnClickListener(v -> onDeleteConfirm(dialog, v));

        inflate.findViewById(R.id.cancel).setOnClickListener(v -> onDeleteCancel(dialog, v));
    }

    private void onDeleteConfirm(AlertDialog dialog, View view) {
        if(!isFinishing()) {
            deleteSkinPack();
            dialog.cancel();
            adsManager.onActivityResult(null, false);
        }
    }

    private void onDeleteCancel(AlertDialog dialog, View view) {
        if(!isFinishing()) {
            dialog.cancel();
        }
    }

    /**
     * Deletes only the .mcpack, since packSkin already removed the source folder, then shows a
     * toast and returns to the install card. When there is no pack file it shows the failure toast
     * and leaves the UI unchanged.
     */
    public final void deleteSkinPack() {
        if(getSkinPackFile().exists()) {
            getSkinPackFile().delete();
            FileUtils.showToast(getApplicationContext(), getString(R.string.mods_delete_done));

            showInstallCard();
        } else {
            FileUtils.showToast(getApplicationContext(), getString(R.string.mods_delete_failed));
        }
    }

    /**
     * Does nothing when no pack exists. Below Q it views a custom-scheme URI that carries the pack
     * path as the import parameter. From Q on it views the FileProvider content Uri typed as
     * application/octet-stream and grants read access. Both intents are limited by setPackage to
     * one target package, and any exception, such as that package not being installed, shows the
     * install dialog.
     */
    public final void launchMinecraft() {
        if(!getSkinPackFile().exists()) return;

        try {
            Intent intent;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("minecraft://?import=" + getFileUri(getSkinPackFile().getAbsolutePath())));
                intent.setPackage("com.mojang.minecraftpe");
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(getFileUri(getSkinPackFile().getAbsolutePath()), "application/octet-stream");
                intent.setPackage("com.mojang.minecraftpe");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            showInstallDialog();
        }
    }

    /**
     * Shows the install card in place of the launch/delete row. A tap runs the press animation,
     * starts exportSkin and notifies the ads manager.
     */
    public final void showInstallCard() {
        launchDeleteView.setVisibility(View.GONE);
        installSkinCard.setVisibility(View.VISIBLE);

        installSkinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animatePress(installSkinCard);
                exportSkin();
                adsManager.onActivityResult(null, false);
            }
        });
    }

    /**
     * Non-cancelable dialog: confirm closes it and passes the target package name to
     * FileUtils.openPackage, and exit only closes it.
     */
    public final void showInstallDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SkinsViewActivity.this, R.style.popAlert);
        final View inflate = getLayoutInflater().inflate(R.layout.dialog_minecraft_install, null);

        builder.setView(inflate);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        if(!isFinishing()) {
            dialog.show();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        inflate.findViewById(R.id.install_minecraft).setOnClickListener(v -> onInstallConfirm(dialog, v));
        inflate.findViewById(R.id.exit).setOnClickListener(v -> onInstallExit(dialog, v));
    }

    private void onInstallConfirm(AlertDialog dialog, View view) {
        if(!isFinishing()) {
            dialog.cancel();
            FileUtils.openPackage(getApplicationContext(), "com.mojang.minecraftpe");
        }
    }

    private void onInstallExit(AlertDialog dialog, View view) {
        if(!isFinishing()) {
            dialog.cancel();
        }
    }

    /**
     * Shrinks the view to 95% and restores it after 150 ms through a Handler bound to the calling
     * thread's looper.
     */
    public final void animatePress(View view) {
        view.setScaleX(0.95f);
        view.setScaleY(0.95f);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        }, 150);
    }

    /**
     * Opens a full-screen dialog with its own SceneRenderer and GL surface, using the same config
     * as the main view and animation switched on. A new renderer is built on every open, so the
     * main view's toggles do not affect it. It gets skinBitmap only if the load has already
     * finished.
     */
    @SuppressLint("InflateParams")
    public final void showZoomDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(SkinsViewActivity.this, R.style.FullView);

        View inflate = getLayoutInflater().inflate(R.layout.dialog_zoom, null);

        builder.setView(inflate);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();

        if (!isFinishing()) {
            dialog.show();
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        final SceneRenderer renderer = new SceneRenderer(getApplicationContext(), R.drawable.texture, false);
        final SurfaceViewGL zoomView = inflate.findViewById(R.id.surfaceZoom);

        zoomView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        zoomView.getHolder().setFormat(PixelFormat.RGBA_8888);
        zoomView.setZOrderMediaOverlay(true);
        zoomView.setZOrderOnTop(true);
        zoomView.setRenderer(renderer, getDensity());
        zoomView.setRenderMode(SurfaceViewGL.RENDERMODE_CONTINUOUSLY);
        zoomView.requestRender();

        if(skinBitmap != null) {
            renderer.setBitmap(skinBitmap);
        }
        renderer.mesh.setAnimating(true);

        View close = inflate.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Resolves a file inside <external files>/<position>, a folder getExternalFilesDir creates
     * when absent; position 3 and "manifest.json" give files/3/manifest.json.
     */
    public final File getSkinFile(String name) {
        return new File(getExternalFilesDir(String.valueOf(skinPosition)), name);
    }

    /**
     * One-based number used in pack and skin names, e.g. position 0 gives "1".
     */
    public final String getSkinNumber() {
        return String.valueOf(skinPosition + 1);
    }

}
