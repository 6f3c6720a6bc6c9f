/*
 * Reacts to Bluetooth-related broadcasts for the left-behind flow as a
 * BluetoothBroadcastReceiverListener. onReceive applies two gates in order: the intent action must
 * be in a fixed allow-list, and the app must hold the BLUETOOTH_CONNECT runtime permission. Each
 * failed gate logs a warning and returns early. Only after both gates pass is the intent handed to
 * the promo-notification use case; after that the method logs a disabled-feature message and ends
 * without further work.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.domain.usecase.bluetooth.impl

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.service.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.bluetooth.BluetoothBroadcastReceiverListener
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase
import dagger.hilt.android.qualifiers.ApplicationContext

/** This class receives Bluetooth broadcast signals. */
internal class LbrBluetoothBroadcastReceiverUseCaseImpl(
  @ApplicationContext private val context: Context,
  private val checkPreconditionUseCase: CheckPreconditionUseCase,
  private val checkPermissionUseCase: CheckPermissionUseCase,
  private val showLbrPromoNotification: ShowPromoNotificationUseCase,
  private val logger: Logger,
) : BluetoothBroadcastReceiverListener {

  override suspend fun onReceive(intent: Intent) {
    // A missing action is null, which is not in the set, so such intents are rejected and logged
    // as invalid.
    if (!allowedActions.contains(intent.action)) {
      logger.atWarning("${TAG}: Invalid action=${intent.action}")
      return
    }

    logger.atInfo("${TAG}: Received action=${intent.action}")

    // Because this gate sits before the promo step, no promo notification is shown for any action
    // while the permission is missing.
    if (!checkPermissionUseCase(Manifest.permission.BLUETOOTH_CONNECT)) {
      logger.atWarning(
        "$TAG: Missing BLUETOOTH_CONNECT permission," +
          " ignoring action ${intent.action}"
      )
      return
    }

    // The intent is forwarded unchanged, including its action and extras.
    showLbrPromoNotification(intent)

    logger.atInfo("${TAG}: enable_primary_departure_detection is disabled")
    return
  }

  private companion object {
    const val TAG = "LbrBluetoothBroadcastReceiverUseCase"

    /**
     * Two platform ACL connect and disconnect actions plus one custom state-change action. Only
     * actions listed here get past the first check in onReceive.
     */
    val allowedActions =
      setOf(
        BluetoothDevice.ACTION_ACL_CONNECTED,
        BluetoothDevice.ACTION_ACL_DISCONNECTED,
        "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED",
      )
  }
}
