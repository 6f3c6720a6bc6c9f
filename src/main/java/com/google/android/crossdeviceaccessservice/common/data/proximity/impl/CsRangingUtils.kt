package com.google.android.crossdeviceaccessservice.common.data.proximity.impl

import android.bluetooth.BluetoothManager
import android.bluetooth.le.DistanceMeasurementMethod
import android.content.Context
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * CrossDeviceAccess-specific Bluetooth Channel Sounding utility verifying if the BT CS ranging
 * method is supported and enabled on specific Android devices.
 */
class CsRangingUtils(private val context: Context, private val logger: Logger) : RangingUtils {

  private val bluetoothAdapter
    get() = context.getSystemService(BluetoothManager::class.java)?.adapter

  /** Whether the Bluetooth stack offers the Channel Sounding distance measurement method. */
  fun isRangingMethodSupported(): Boolean =
    (bluetoothAdapter?.distanceMeasurementManager?.supportedMethods ?: emptyList())
      .any { it.id == DistanceMeasurementMethod.DISTANCE_MEASUREMENT_METHOD_CHANNEL_SOUNDING.toDouble() }
      .also { logger.atInfo("$TAG: isCsSupported: $it") }

  /** Whether Bluetooth, which Channel Sounding ranges over, is on. */
  fun isRangingMethodEnabled(): Boolean =
    (bluetoothAdapter?.isEnabled ?: false).also { logger.atInfo("$TAG: isCsEnabled: $it") }

  companion object {
    private const val TAG = "CsRangingUtils"
  }
}
