/*
 * Runnable that delivers its capability info to onCapabilityChanged on the service zzaq.zza
 * returns, and returns early when that result is null.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzbu;

import java.util.Objects;

final class zzam implements Runnable {
  final zzbu zza;
  final zzaq zzb;

  zzam(zzaq ref, zzbu capabilityInfo) {
    this.zza = capabilityInfo;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    // The name passed here is onConnectedCapabilityChanged, while the method invoked below is
    // onCapabilityChanged.
    WearableListenerService listenerService =
        zzaq.zza(zzb, "onConnectedCapabilityChanged");

    if (listenerService == null) {
      return;
    }

    listenerService.onCapabilityChanged(zza);
  }
}
