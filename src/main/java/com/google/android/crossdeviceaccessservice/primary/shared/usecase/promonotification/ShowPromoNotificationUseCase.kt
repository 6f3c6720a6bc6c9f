package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

import android.content.Intent

/**
 * Use cases for showing promotional notification.
 */
interface ShowPromoNotificationUseCase {
  /**
   * Show a promotional notification for [intent].
   */
  suspend operator fun invoke(intent: Intent): Any

  /**
   * Show a promotional notification.
   *
   * @param intent The intent received by the app that may contain promo notification data.
   * @param packageName The package name that the notification will be displayed in.
   * @param backTarget The activity class to be used as back target.
   */
  suspend operator fun invoke(intent: Intent, packageName: String, backTarget: Class<*>? = null): Any
}
