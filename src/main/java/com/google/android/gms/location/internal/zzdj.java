/*
 * Cancellation listener that forwards a fired CancellationToken to the remote ICancelToken by
 * calling zze on it.
 */
package com.google.android.gms.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class zzdj implements OnTokenCanceledListener {
    public final ICancelToken zza;

    public zzdj(ICancelToken cancelToken) {
        this.zza = cancelToken;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        // A RemoteException from the remote call is swallowed, so it does not reach whatever
        // dispatched the cancellation.
        try {
            this.zza.zze();
        } catch (RemoteException e) {
        }
    }
}
