package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattServer

/**
 * A GATT server opened for one device and released by closeGattServer.
 */
interface GattConnector {

  /** Opens a GATT server for [device]. */
  suspend fun openGattServer(device: BluetoothDevice): BluetoothGattServer

  /** Closes the GATT server. */
  fun closeGattServer()
}
