/*
 * Notifier that delivers one LocationResult to a LocationCallback when the listener holder
 * dispatches it.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Objects;

final class zzef implements ListenerHolder.Notifier {
    final LocationResult zza;

    zzef(zzei locationCallbackDispatcher, LocationResult locationResult) {
        this.zza = locationResult;
        // The dispatcher is only null-checked and is not stored.
        Objects.requireNonNull(locationCallbackDispatcher);
    }

    /**
     * A failed delivery is ignored, so no fallback runs.
     */
    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationResult(this.zza);
    }
}
