/*
 * Declares one hook that supplies a BluetoothBroadcastReceiver with its dependencies.
 */
package com.google.android.crossdeviceaccessservice.primary.core.intent.bluetooth;

public interface BluetoothBroadcastReceiver_GeneratedInjector {
  void injectBluetoothBroadcastReceiver(BluetoothBroadcastReceiver bluetoothBroadcastReceiver);
}
