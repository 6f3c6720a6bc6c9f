/*
 * Declares one method that takes an existing BluetoothBroadcastReceiver and fills in its
 * dependencies.
 */
package com.google.android.crossdeviceaccessservice.associated.core.intent.bluetooth;

public interface BluetoothBroadcastReceiver_GeneratedInjector {
    void injectBluetoothBroadcastReceiver(BluetoothBroadcastReceiver bluetoothBroadcastReceiver);
}
