/*
 * Shows a non-cancelable, transparent loading dialog whose progress bar fills over about a second,
 * then reports completion through DismissCallback and closes itself. showDialog shows the window
 * and starts a background thread that advances the bar through the handler and finishes on the UI
 * thread. If setting up the layout fails, dismissOnError takes a similar completion path straight
 * away.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.lorbelix.minecraft.skinsmpce.R;

public class LoadingDialog extends Dialog {
    public final Activity activity;
    /**
     * Created on the thread that constructs the dialog, so posted progress updates run on that
     * thread's looper.
     */
    public final Handler handler = new Handler();
    public ProgressBar progressBar;
    /**
     * Never reset, so a second showDialog skips the loop and completes at once.
     */
    public int progress = 0;
    public final int maxProgress = 100;
    public DismissCallback listener;

    public LoadingDialog(Activity a) {
        super(a);
        this.activity = a;
        try {
            setContentView(R.layout.dialog_ad);
            progressBar = findViewById(R.id.progress);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCancelable(false);
        } catch (Exception e) {
            // Any failure in layout setup goes straight to completion and dismissal.
            dismissOnError();
        }

    }

    public final void dismissOnError() {
        new Thread() {
            public void run() {
                activity.runOnUiThread(() -> {
                    // Unlike the normal finish path, the listener is skipped here when the
                    // activity is finishing.
                    if (!activity.isFinishing()) {
                        if (listener != null)
                            listener.onComplete();
                        dismiss();
                    }
                });
            }
        }.start();
    }


    public void showDialog() {
        if (!activity.isFinishing()) {
            show();
            startProgressThread();
        }
    }

    // Fills the bar step by step, then notifies the listener and closes the dialog
    public final void startProgressThread() {

        new Thread() {
            public void run() {
                try {
                    // Steps of 12 give 12, 24, … 96, 108: nine steps about 100 ms apart, so the
                    // loop ends past maxProgress after roughly 900 ms.
                    while (progress < maxProgress) {
                        progress += 12;
                        handler.post(() -> progressBar.setProgress(progress));
                        Thread.sleep(100);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether the loop finished or was interrupted, so the listener is
                    // notified in both cases; dismiss is skipped if the activity is finishing.
                    try {
                        activity.runOnUiThread(() -> {
                            if (listener != null)
                                listener.onComplete();
                            if (!activity.isFinishing())
                                dismiss();
                        });
                    } catch (Exception e) {
                        dismissOnError();
                    }
                }
            }
        }.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Drops progress updates still queued once the window is gone.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(DismissCallback listener) {
        this.listener = listener;
    }


    public interface DismissCallback {
        void onComplete();
    }
}
