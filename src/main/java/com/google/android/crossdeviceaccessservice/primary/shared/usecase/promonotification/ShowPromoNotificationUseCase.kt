package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

import android.content.Intent

/**
 * Use cases for showing promotional notification.
 */
interface ShowPromoNotificationUseCase {
  /**
   * Show a promotional notification for [intent].
   */
  suspend operator fun invoke(intent: Intent)

  /**
   * Show a promotional notification.
   *
   * @param connectionIntent The intent received by the app that may contain promo notification data.
   * @param inputNodeId The Wear node id the notification is shown for.
   * @param timeBasedBlockingReceiverClass If not null, the notification is scheduled as a broadcast
   *   to this receiver instead of being shown now.
   * @return whether the notification was shown or scheduled.
   */
  suspend operator fun invoke(
    connectionIntent: Intent,
    inputNodeId: String,
    timeBasedBlockingReceiverClass: Class<*>? = null,
  ): Boolean
}
