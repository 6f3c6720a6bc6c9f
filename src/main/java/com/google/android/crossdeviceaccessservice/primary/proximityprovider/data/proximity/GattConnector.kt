package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity

import android.bluetooth.BluetoothDevice
import android.content.Context

/**
 * Interface for managing a GATT connection to a Bluetooth device.
 */
interface GattConnector {
  /**
   * Initiates a GATT connection to the specified Bluetooth device.
   *
   * @param context The context used for connecting to the device.
   * @param device The [BluetoothDevice] to connect to.
   * @return `true` if the connection attempt was successful, `false` otherwise.
   */
  suspend fun connectGatt(context: Context, device: BluetoothDevice): Boolean
  
  /**
   * Closes the current GATT connection.
   */
  fun closeGatt()
  
  /**
   * Checks if the GATT connection is active.
   *
   * @return `true` if connected, `false` otherwise.
   */
  fun isConnected(): Boolean
}
