/*
 * Handles a dismiss request for a promotional notification by reading the tag from the intent's
 * "notification_tag" extra and passing it to PromoNotificationHelper.sendDismissBroadcastToApp.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl

import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.DismissPromoNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper

class DismissPromoNotificationUseCaseImpl(
  private val logger: Logger,
  private val promoNotificationHelper: PromoNotificationHelper,
) : DismissPromoNotificationUseCase {

  override operator fun invoke(intent: Intent) {
    val notificationTag = intent.getStringExtra("notification_tag")
    // A null or empty tag is logged as an error and nothing is sent, so the helper is only ever
    // called with a non-empty tag.
    if (notificationTag.isNullOrEmpty()) {
      logger.atError("DismissPromoNotificationUseCaseImpl: Missing notification tag")
      return
    }

    promoNotificationHelper.sendDismissBroadcastToApp(notificationTag)
  }

  private companion object
}
