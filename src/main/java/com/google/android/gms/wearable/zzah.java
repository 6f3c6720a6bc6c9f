/*
 * Runnable that wraps a DataHolder in a DataEventBuffer and hands it to onDataChanged on the
 * service that zzaq.zza returns, when that result is non-null.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.data.DataHolder;

import java.util.Objects;

final class zzah implements Runnable {
  final DataHolder zza;
  final zzaq zzb;

  zzah(zzaq ref, DataHolder dataHolder) {
    this.zza = dataHolder;
    Objects.requireNonNull(ref);
    this.zzb = ref;
  }

  @Override
  public final void run() {
    DataEventBuffer buffer = new DataEventBuffer(zza);
    try {
      WearableListenerService listenerService = zzaq.zza(zzb, "onDataChanged");

      if (listenerService == null) {
        // Do nothing
      } else {
        listenerService.onDataChanged(buffer);
      }
    } finally {
      // Releasing in finally frees the buffer even when no service is returned or onDataChanged
      // throws.
      buffer.release();
    }
  }
}
