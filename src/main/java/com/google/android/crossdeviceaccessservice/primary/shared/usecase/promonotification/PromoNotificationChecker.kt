package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

import android.content.Intent

/** Decides per intent and Wear node whether a promo notification is shown. */
interface PromoNotificationChecker {
  /**
   * Whether we should generate a promo notification for this [intent].
   *
   * @param intent The intent received by the app that may contain promo notification data
   * @param nodeId The Wear node id the notification would be shown for.
   * @return `true` if a promo notification should be shown.
   */
  suspend fun shouldShowPromoNotification(intent: Intent, nodeId: String): Boolean
}
