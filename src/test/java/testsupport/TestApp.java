package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.lorbelix.minecraft.skinsmpce.Activities.MainActivity;
import com.lorbelix.minecraft.skinsmpce.Activities.SplashActivity;
import com.lorbelix.minecraft.skinsmpce.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, with the content server's stand-in up. */
public final class TestApp {
    public static void startServer() throws Exception {
        ContentServer.start(RuntimeEnvironment.getApplication().getString(R.string.content_server_url), new File("stubs/content"));
    }

    /** Idles the main looper until the condition holds, failing after thirty seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Launches SplashActivity with the server up and returns the main screen it opens. */
    public static MainActivity launch() throws Exception {
        startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
