/*
 * Routes a notification click to the matching reporting use case, using the integer extra
 * "notification_source" on the intent. Sources 1 and 3 each pass the whole intent to their own
 * reportClicked. Any other value only logs a warning. The code here does nothing beyond reporting
 * and logging.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.promonotification.impl

import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportDiscoveryNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportPromoNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.HandleNotificationClickedUseCase

class HandleNotificationClickedUseCaseImpl(
  private val logger: Logger,
  private val reportPromoNotificationEventOccurredUseCase:
    ReportPromoNotificationEventOccurredUseCase,
  private val reportDiscoveryNotificationEventOccurredUseCase:
    ReportDiscoveryNotificationEventOccurredUseCase,
) : HandleNotificationClickedUseCase {
  override suspend fun invoke(intent: Intent) {
    // Source 1 is the discovery notification, source 3 the promo notification.
    when (intent.getIntExtra("notification_source", 0)) {
      1 -> {
        reportDiscoveryNotificationEventOccurredUseCase.reportClicked(intent)
      }
      3 -> {
        reportPromoNotificationEventOccurredUseCase.reportClicked(intent)
      }
      else -> {
        // An intent without the extra reads as the default 0, so it ends up here along with any
        // value other than 1 or 3, and no click is reported.
        logger.atWarning(
          "$TAG: Unknown notification source received, skip reporting."
        )
      }
    }
  }

  private companion object {
    const val TAG = "HandleNotificationClickedUseCaseImpl"
  }
}
