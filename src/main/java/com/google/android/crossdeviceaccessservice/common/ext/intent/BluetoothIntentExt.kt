/*
 * Reads the adapter state extra, giving -1 when it is missing and null when the intent has no
 * extras.
 */
package com.google.android.crossdeviceaccessservice.common.ext.intent

import android.bluetooth.BluetoothAdapter
import android.content.Intent

fun Intent.btAdapterState() = extras?.getInt(BluetoothAdapter.EXTRA_STATE, -1)
