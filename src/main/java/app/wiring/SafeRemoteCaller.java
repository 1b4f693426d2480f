/*
 * A guarded task that calls zze on the given zzby callback only while the holder has a remote
 * target. Any RemoteException is logged instead of propagated.
 */
package app.wiring;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzby;

public final class SafeRemoteCaller extends GuardedTask {
    public final zzby remoteCallback;
    public final RemoteAdHolder remoteAdHolder;

    public SafeRemoteCaller(RemoteAdHolder holder, zzby remoteCallback) {
        this.remoteAdHolder = holder;
        this.remoteCallback = remoteCallback;
    }

    @Override
    public final void callRemoteDestroy() {
        // A null remote target skips the call entirely.
        if (RemoteAdHolder.getRemoteTarget(remoteAdHolder) != null) {
            try {
                remoteCallback.zze();
            } catch (RemoteException e) {
                AdLog.logException("#007 Could not call remote method.", e);
            }
        }
    }
}
