/*
 * zzee implementation that holds a listener holder and a completion source: zzb completes the task
 * with null, zza returns the holder, and zzc refuses to replace the holder.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class zzds implements zzee {
    final ListenerHolder zza;
    final TaskCompletionSource zzb;

    zzds(zzem client, ListenerHolder listenerHolder, TaskCompletionSource taskCompletionSource) {
        this.zza = listenerHolder;
        this.zzb = taskCompletionSource;
        // The client is only null-checked and is not kept.
        Objects.requireNonNull(client);
    }

    @Override // com.google.android.gms.location.internal.zzee
    public final void zzb() {
        // trySetResult leaves an already-completed task unchanged.
        this.zzb.trySetResult(null);
    }

    @Override // com.google.android.gms.location.internal.zzee
    public final void zzc(ListenerHolder listenerHolder) {
        // Replacing the holder is not supported here, so zzei.zzc throws IllegalStateException
        // when its container is a zzds.
        throw new IllegalStateException();
    }

    @Override // com.google.android.gms.location.internal.zzee
    public final ListenerHolder zza() {
        return this.zza;
    }
}
