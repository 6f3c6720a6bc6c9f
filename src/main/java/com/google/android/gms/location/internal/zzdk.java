/*
 * Cancellation listener that passes a fired CancellationToken on to the remote ICancelToken
 * through zze.
 */
package com.google.android.gms.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class zzdk implements OnTokenCanceledListener {
    public final ICancelToken zza;

    public zzdk(ICancelToken cancelToken) {
        this.zza = cancelToken;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        // A RemoteException raised by the remote cancel is caught and dropped, so the cancellation
        // dispatch does not see it.
        try {
            this.zza.zze();
        } catch (RemoteException e) {
        }
    }
}
