// Shared body of the four ad network adapters' stand-ins (no ad SDK is served): reports are posted
// to the main looper and go to the listener set by then; an empty id or key is refused through
// onError; an interstitial is the project's LoadingDialog; banners and natives only show the
// placeholder views given.
package networks;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import ads.manager.LoadingDialog;

abstract class StandInAdapter<L> {
    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Consumer<L> loaded, closed, rewarded;
    private final BiConsumer<L, String> error;
    private L listener;

    // loaded is null for a listener without onAdLoaded.
    StandInAdapter(Activity activity, Consumer<L> loaded, BiConsumer<L, String> error,
                   Consumer<L> closed, Consumer<L> rewarded) {
        this.activity = activity;
        this.loaded = loaded;
        this.error = error;
        this.closed = closed;
        this.rewarded = rewarded;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    void report(Consumer<L> event) {
        main.post(() -> {
            if (event != null && listener != null)
                event.accept(listener);
        });
    }

    boolean refused(String... ids) {
        for (String id : ids) {
            if (id == null || id.isEmpty()) {
                report(l -> error.accept(l, "empty ad unit id or key"));
                return true;
            }
        }
        return false;
    }

    void load(String... ids) {
        if (!refused(ids))
            report(loaded);
    }

    void interstitial(String... ids) {
        if (!refused(ids))
            afterLoading(() -> report(loaded));
    }

    void rewardedVideo(String... ids) {
        if (!refused(ids)) {
            report(rewarded);
            report(closed);
        }
    }

    void placeholders(String id, View... views) {
        if (!refused(id)) {
            for (View view : views) {
                if (view != null)
                    view.setVisibility(View.VISIBLE);
            }
        }
    }

    // After the loading dialog: the reward if asked, then the intent if any.
    void result(Intent intent, boolean isGivenUserAward) {
        afterLoading(() -> {
            if (isGivenUserAward)
                report(rewarded);
            if (intent != null)
                activity.startActivity(intent);
        });
    }

    void afterLoading(Runnable done) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setListener(done::run);
        dialog.showDialog();
    }
}
