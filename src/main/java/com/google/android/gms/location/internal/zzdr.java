/*
 * One-shot LocationCallback for a get-current-location request: the first result completes the
 * task with the batch's last location, and the callback then unregisters itself from the client.
 */
package com.google.android.gms.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class zzdr extends LocationCallback {
    final TaskCompletionSource zza;
    final zzem zzb;

    zzdr(zzem client, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
        // The client is null-checked before it is stored.
        Objects.requireNonNull(client);
        this.zzb = client;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult keeps the first outcome if the task is already complete, and
        // getLastLocation gives null for an empty result.
        this.zza.trySetResult(locationResult.getLastLocation());
        try {
            // The key is rebuilt from this callback and the "GetCurrentLocation" tag, so it must
            // equal the key used at registration for removal to find it, and a RemoteException is
            // ignored.
            this.zzb.zzs(ListenerHolders.createListenerKey(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException e) {
        }
    }
}
