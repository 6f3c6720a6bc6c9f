/*
 * Runnable that passes its stored node to onPeerDisconnected on the service zzaq.zza returns for
 * that name, and skips delivery when the result is null.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzos;

import java.util.Objects;

final class zzak implements Runnable {
  final zzos zza;
  final zzaq zzb;

  zzak(zzaq ref, zzos node) {
    this.zza = node;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    WearableListenerService listenerService = zzaq.zza(zzb, "onPeerDisconnected");

    if (listenerService == null) {
      return;
    }

    listenerService.onPeerDisconnected(zza);
  }
}
