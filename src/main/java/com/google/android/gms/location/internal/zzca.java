/*
 * Remote call that takes a connected client and a completion source from the framework and
 * forwards the stored current-location request and cancellation token to zzem.zzd.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzca implements RemoteCall {
    public final CurrentLocationRequest zza;
    public final CancellationToken zzb;

    public zzca(CurrentLocationRequest currentLocationRequest, CancellationToken cancellationToken) {
        this.zza = currentLocationRequest;
        this.zzb = cancellationToken;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object completionSource) {
        // Reading this static field makes sure zzcn is initialized before the client call is made.
        Api api = zzcn.zzb;
        ((zzem) client).zzd(this.zza, this.zzb, (TaskCompletionSource) completionSource);
    }
}
