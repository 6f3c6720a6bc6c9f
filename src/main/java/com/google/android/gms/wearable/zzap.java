/*
 * Runnable that hands its stored channel event to the service zzaq.zza returns for onChannelEvent,
 * returning early when that result is null.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.zzdd;

import java.util.Objects;

final class zzap implements Runnable {
  final zzdd zza;
  final zzaq zzb;

  zzap(zzaq ref, zzdd channelEvent) {
    this.zza = channelEvent;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    WearableListenerService listenerService = zzaq.zza(zzb, "onChannelEvent");

    if (listenerService == null) {
      return;
    }

    // The event's zza is called twice in this order: first with the service, then with whatever
    // WearableListenerService.zzf returns for it.
    zza.zza(listenerService);
    zza.zza(WearableListenerService.zzf(listenerService));
  }
}
