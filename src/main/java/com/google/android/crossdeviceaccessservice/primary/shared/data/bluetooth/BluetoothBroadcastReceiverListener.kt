package com.google.android.crossdeviceaccessservice.primary.shared.data.bluetooth

import android.content.Intent

/** An interface for a class that listens to Bluetooth broadcasts. */
interface BluetoothBroadcastReceiverListener {

  /**
   * Called when a broadcast is received.
   *
   * @param intent The broadcast intent.
   */
  suspend fun onReceive(intent: Intent)
}
