package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity

import android.bluetooth.BluetoothDevice

/**
 * A GATT server opened for one device and released by closeGattServer.
 */
interface GattConnector {

  /** Opens a GATT server for [device]; true once [device] is connected to it. */
  suspend fun openGattServer(device: BluetoothDevice): Boolean

  /** Closes the GATT server. */
  fun closeGattServer()
}
