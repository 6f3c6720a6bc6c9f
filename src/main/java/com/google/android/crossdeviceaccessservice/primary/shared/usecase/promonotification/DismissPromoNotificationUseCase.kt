package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

import android.content.Intent

/** Use case for dismissing a promotional notification. */
interface DismissPromoNotificationUseCase {
  /** Dismiss a promotional notification identified by [intent]. */
  operator fun invoke(intent: Intent)
}
