/*
 * Interface through which zzei reaches its ListenerHolder via zza and zzc, and runs zzb.
 */
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface zzee {
    void zzb();

    ListenerHolder zza();

    void zzc(ListenerHolder listenerHolder);
}
