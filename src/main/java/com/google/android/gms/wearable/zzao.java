/*
 * Runnable that passes its stored entity update to onEntityUpdate on the service zzaq.zza returns
 * for that callback name, and skips delivery when the result is null.
 */
package com.google.android.gms.wearable;

import java.util.Objects;

final class zzao implements Runnable {
  final com.google.android.gms.wearable.internal.zzw zza;
  final zzaq zzb;

  zzao(zzaq ref, com.google.android.gms.wearable.internal.zzw entityUpdate) {
    this.zza = entityUpdate;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    WearableListenerService listenerService =
        zzaq.zza(zzb, "onEntityUpdate");

    if (listenerService == null) {
      return;
    }

    listenerService.onEntityUpdate(zza);
  }
}
