/*
 * Notifier that, when dispatched, ignores the listener's callbacks and instead calls zzb on the
 * zzee held by the dispatcher.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

import java.util.Objects;

final class zzeh implements ListenerHolder.Notifier {
    final zzei zza;

    zzeh(zzei locationCallbackDispatcher) {
        Objects.requireNonNull(locationCallbackDispatcher);
        this.zza = locationCallbackDispatcher;
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void notifyListener(Object listener) {
        // The cast only checks that the listener is a LocationCallback, and the listener is never
        // invoked.
        LocationCallback locationCallback = (LocationCallback) listener;
        // zzei.zzb exposes the dispatcher's private container, and with zzds as that container,
        // zzb completes its task with null.
        zzei.zzb(this.zza).zzb();
    }
}
