/*
 * Fans each Bluetooth broadcast intent out to two lock-on-disconnect use cases. It logs the
 * intent's action, then passes the same intent first to the feature trigger and then to the
 * promo-notification use case.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.bluetooth.impl

import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.TriggerFeatureUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.bluetooth.BluetoothBroadcastReceiverListener
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowPromoNotificationUseCase

/**
 * Receives Bluetooth broadcast intents relevant to lock-on-disconnect, and delegates to various
 * use cases.
 */
class LodBluetoothBroadcastReceiverUseCaseImpl(
  private val triggerLoDFeatureUseCase: TriggerFeatureUseCase,
  private val showLoDPromoNotification: ShowPromoNotificationUseCase,
  private val logger: Logger,
) : BluetoothBroadcastReceiverListener {

  override suspend fun onReceive(intent: Intent) {
    logger.atInfo("LodBluetoothBroadcastReceiverUseCase: On Bluetooth broadcast, action=${intent.action}")
    // Both calls suspend in sequence, so the promo step starts only after the trigger returns, and
    // an exception thrown here means the promo step never runs.
    triggerLoDFeatureUseCase(intent)
    showLoDPromoNotification(intent)
  }
}
