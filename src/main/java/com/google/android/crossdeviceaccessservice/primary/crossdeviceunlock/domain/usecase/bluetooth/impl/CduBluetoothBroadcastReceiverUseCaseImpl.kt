/*
 * Handles Bluetooth broadcasts for cross-device unlock by logging each intent's action. On an ACL
 * disconnect, it also runs CheckDeviceSecureUseCase.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.bluetooth.impl

import android.bluetooth.BluetoothDevice
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.bluetooth.BluetoothBroadcastReceiverListener
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure.CheckDeviceSecureUseCase

/** Implementation of [BluetoothBroadcastReceiverListener] for CDU. */
class CduBluetoothBroadcastReceiverUseCaseImpl(
  private val checkDeviceSecureUseCase: CheckDeviceSecureUseCase,
  private val logger: Logger,
) : BluetoothBroadcastReceiverListener {

  private companion object {
    /**
     * Prefix for every log line from this class.
     */
    private const val TAG = "CduBluetoothBroadcastReceiverUseCase"
  }

  override suspend fun onReceive(intent: Intent) {
    // Logging happens before filtering, so actions that are not handled still get recorded.
    logger.atInfo("$TAG: On Bluetooth broadcast, action=${intent.action}")
    // Only ACTION_ACL_DISCONNECTED does any work; any other action, or a null one, ends after the
    // log line.
    when (intent.action) {
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        checkDeviceSecureUseCase()
      }
    }
  }
}
