/*
 * Each call to write starts a new thread and streams the response straight to outFile through a 4
 * KB buffer. Every callback is posted to a Handler on the main looper, so callers can update views
 * from inside it.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listeners.PackExportCallback;

/**
 * Downloads the skin texture into outFile on a background thread and reports progress (percent,
 * when the size is known), completion or failure on the main thread.
 */
public class SkinPackWriter {
    public final String textureUrl;
    public final File outFile;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SkinPackWriter(String textureUrl, File outFile) {
        this.textureUrl = textureUrl;
        this.outFile = outFile;
    }

    public void write(PackExportCallback callback) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(textureUrl).openConnection();
                // The length is read before streaming so that progress can be computed as the
                // bytes arrive.
                int length = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(outFile)) {
                    byte[] buffer = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        total += count;
                        // getContentLength returns -1 when the size is unknown. In that case no
                        // progress is posted, only completion or failure.
                        if (length > 0) {
                            // Progress is bytes read times 100, divided by the length; for
                            // example, 2048 of 8192 bytes gives 25. total is a long, so the
                            // product does not overflow an int. A post goes out per chunk, so the
                            // same percentage can arrive more than once.
                            int progress = (int) (total * 100 / length);
                            handler.post(() -> callback.onProgress(progress));
                        }
                    }
                } finally {
                    // The connection is closed whether the copy succeeds or throws.
                    connection.disconnect();
                }
                // packFile is the folder that holds the texture, and skinPath is the texture file
                // itself.
                handler.post(() -> callback.onComplete(outFile.getParent(), outFile.getPath()));
            } catch (Exception e) {
                handler.post(() -> callback.onFailure(e.getMessage()));
            }
        }).start();
    }
}
