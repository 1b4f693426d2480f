package app.wiring;

import android.util.Log;

// Stand-ins for the ad SDK's remote-call helpers (not served): the task SafeRemoteCaller extends,
// the holder of the remote target, and the SDK log (android.util.Log under tag "Ads").
abstract class GuardedTask {
    abstract void callRemoteDestroy();
}

final class RemoteAdHolder {
    final Object target;

    RemoteAdHolder(Object target) {
        this.target = target;
    }

    static Object getRemoteTarget(RemoteAdHolder holder) {
        return holder.target;
    }
}

final class AdLog {
    static final String TAG = "Ads";

    static void logException(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
