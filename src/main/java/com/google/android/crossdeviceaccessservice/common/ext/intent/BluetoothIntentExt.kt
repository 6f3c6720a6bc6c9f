/*
 * Reads the adapter state extra, giving -1 when it is missing and null when the intent has no
 * extras.
 */
package com.google.android.crossdeviceaccessservice.common.ext.intent

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent

fun Intent.btAdapterState() = extras?.getInt(BluetoothAdapter.EXTRA_STATE, -1)

/** The Bluetooth device extra of an ACL intent, or null when it has none. */
val Intent.btDevice: BluetoothDevice?
  get() = getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
