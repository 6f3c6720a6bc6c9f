package com.google.android.crossdeviceaccessservice.common.data.proximity.impl

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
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

  /**
   * Whether the Bluetooth stack offers the Channel Sounding distance measurement method. The stack
   * answers only while Bluetooth is on, and hands out its measurement manager only where it measures
   * distance at all.
   */
  fun isRangingMethodSupported(): Boolean {
    val adapter = bluetoothAdapter
    val isCsSupported =
      adapter != null &&
        adapter.isDistanceMeasurementSupported == BluetoothStatusCodes.FEATURE_SUPPORTED &&
        (adapter.distanceMeasurementManager?.supportedMethods ?: emptyList()).any {
          it.id == DistanceMeasurementMethod.DISTANCE_MEASUREMENT_METHOD_CHANNEL_SOUNDING.toDouble()
        }
    logger.atInfo("$TAG: isCsSupported: $isCsSupported")
    return isCsSupported
  }

  /** Whether Bluetooth, which Channel Sounding ranges over, is on. */
  fun isRangingMethodEnabled(): Boolean =
    (bluetoothAdapter?.isEnabled ?: false).also { logger.atInfo("$TAG: isCsEnabled: $it") }

  companion object {
    private const val TAG = "CsRangingUtils"
  }
}
