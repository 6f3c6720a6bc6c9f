/*
 * Notifier that passes one LocationAvailability to a LocationCallback's onLocationAvailability
 * when the listener holder dispatches it.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

import java.util.Objects;

final class zzeg implements ListenerHolder.Notifier {
    final LocationAvailability zza;

    zzeg(zzei locationCallbackDispatcher, LocationAvailability locationAvailability) {
        this.zza = locationAvailability;
        // The dispatcher argument is null-checked but not kept.
        Objects.requireNonNull(locationCallbackDispatcher);
    }

    /**
     * Nothing happens when delivery to the listener fails.
     */
    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationAvailability(this.zza);
    }
}
