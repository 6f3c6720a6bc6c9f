/*
 * Stand-in for BluetoothDevice.connectGatt(BluetoothGattConnectionSettings, Executor,
 * BluetoothGattCallback) of Android 16, which android-all (Android 15) lacks: it connects through
 * the connectGatt that android-all has, with the settings' auto-connect and transport, and runs the
 * callback's connection-state events on the executor. Android 15 has no automatic MTU setting.
 */
package android.bluetooth

import java.util.concurrent.Executor

fun BluetoothDevice.connectGatt(
  settings: BluetoothGattConnectionSettings,
  executor: Executor,
  callback: BluetoothGattCallback,
): BluetoothGatt? =
  connectGatt(
    null,
    settings.isAutoConnectEnabled,
    object : BluetoothGattCallback() {
      override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        executor.execute { callback.onConnectionStateChange(gatt, status, newState) }
      }
    },
    settings.transport,
  )
