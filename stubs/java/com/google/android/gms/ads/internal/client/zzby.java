package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

// Stand-in for the Google Mobile Ads SDK's internal.client.zzby (not served): a remote ad whose zze destroys it.
public interface zzby {
    void zze() throws RemoteException;
}
