/*
 * Runnable that passes its stored notification object to onNotificationReceived on the service
 * zzaq.zza returns for that callback name, and does nothing when the result is null.
 */
package com.google.android.gms.wearable;

import java.util.Objects;

final class zzan implements Runnable {
  final com.google.android.gms.wearable.internal.zzah zza;
  final zzaq zzb;

  zzan(zzaq ref, com.google.android.gms.wearable.internal.zzah notification) {
    this.zza = notification;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    WearableListenerService listenerService =
        zzaq.zza(zzb, "onNotificationReceived");

    if (listenerService == null) {
      return;
    }

    listenerService.onNotificationReceived(zza);
  }
}
