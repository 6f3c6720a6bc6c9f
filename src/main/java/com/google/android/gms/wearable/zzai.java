/*
 * Runnable that delivers its stored message to onMessageReceived on the service zzaq.zza returns
 * for that callback name, and does nothing when the result is null.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zznr;

import java.util.Objects;

final class zzai implements Runnable {
  final zznr zza;
  final zzaq zzb;

  zzai(zzaq ref, zznr message) {
    this.zza = message;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    WearableListenerService listenerService = zzaq.zza(zzb, "onMessageReceived");

    if (listenerService == null) {
      return;
    }

    listenerService.onMessageReceived(zza);
  }
}
