/*
 * Runnable that hands its node list, stored as the reference passed in, to onConnectedNodes on the
 * service zzaq.zza returns, doing nothing when that is null.
 */
package com.google.android.gms.wearable;

import java.util.List;
import java.util.Objects;

final class zzal implements Runnable {
  final List zza;
  final zzaq zzb;

  zzal(zzaq ref, List nodes) {
    this.zza = nodes;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    WearableListenerService listenerService =
        zzaq.zza(zzb, "onConnectedNodes");

    if (listenerService == null) {
      return;
    }

    listenerService.onConnectedNodes(zza);
  }
}
