/*
 * Location event dispatcher extending zzx that wraps each incoming event in a matching notifier
 * (zzeg for availability, zzef for a result, zzeh for zzg) and posts it through the ListenerHolder
 * supplied by the zzee container. Because the holder is looked up on every event, a holder
 * replaced through zzc applies to later events, and zzd clears the current holder.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzx;

final class zzei extends zzx {
    /**
     * The container owns the ListenerHolder, and this class never stores the holder directly.
     */
    private final zzee zza;

    zzei(zzee listenerContainer) {
        this.zza = listenerContainer;
    }

    /**
     * Returns this so the call can be chained, and a zzds container throws IllegalStateException
     * here.
     */
    final zzei zzc(ListenerHolder listenerHolder) {
        this.zza.zzc(listenerHolder);
        return this;
    }

    final void zzd() {
        // Clears the listener in the current holder.
        this.zza.zza().clear();
    }

    @Override // com.google.android.gms.location.zzx
    public final void zze(LocationAvailability locationAvailability) {
        this.zza.zza().notifyListener(new zzeg(this, locationAvailability));
    }

    @Override // com.google.android.gms.location.zzx
    public final void zzf(LocationResult locationResult) {
        this.zza.zza().notifyListener(new zzef(this, locationResult));
    }

    @Override // com.google.android.gms.location.zzx
    public final void zzg() {
        // zzg goes through zzeh, which calls zzb on this same container rather than any listener
        // method.
        this.zza.zza().notifyListener(new zzeh(this));
    }

    /**
     * Static accessor that lets zzeh read the private container.
     */
    static zzee zzb(zzei locationCallbackDispatcher) {
        return locationCallbackDispatcher.zza;
    }
}
