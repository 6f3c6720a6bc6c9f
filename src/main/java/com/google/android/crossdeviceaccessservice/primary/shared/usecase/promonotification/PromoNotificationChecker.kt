package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

import android.content.Intent

/**
 * Decides per intent and target package; the result is typed Any, so callers must check its
 * runtime type before treating it as a boolean.
 */
interface PromoNotificationChecker {
  /**
   * Whether we should generate a promo notification for this [intent].
   *
   * @param intent The intent received by the app that may contain promo notification data
   * @param packageName The package name of the application that will have the notification.
   * @return `true` if a promo notification should be shown.
   */
  suspend fun shouldShowPromoNotification(intent: Intent, packageName: String): Any
}
