/*
 * Cancellation listener that, when the token fires, asks the zzem client to remove the listener
 * registered under the stored key through zzs.
 */
package com.google.android.gms.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzdm implements OnTokenCanceledListener {
    public final zzem zza;
    public final ListenerHolder.ListenerKey zzb;

    public zzdm(zzem client, ListenerHolder.ListenerKey listenerKey) {
        this.zza = client;
        this.zzb = listenerKey;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        try {
            // A fresh TaskCompletionSource is passed in, so nothing here waits on the outcome of
            // zzs, and a RemoteException is ignored.
            this.zza.zzs(this.zzb, true, new TaskCompletionSource());
        } catch (RemoteException e) {
        }
    }
}
