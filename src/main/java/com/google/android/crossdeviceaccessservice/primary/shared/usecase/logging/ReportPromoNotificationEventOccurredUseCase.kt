package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import android.content.Intent

/** Use case for reporting Promo notification event occurred. */
interface ReportPromoNotificationEventOccurredUseCase {
  /**
   * Reports [eventCode] when a promotional notification is shown and its layout is generated
   * successfully.
   */
  fun reportShown(eventCode: Int)

  /**
   * Reports when a promotional notification [intent] is clicked. The [intent] is received from the
   * [android.app.PendingIntent] of that notification.
   */
  fun reportClicked(intent: Intent)
}
