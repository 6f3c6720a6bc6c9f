package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification

import android.content.Intent

/** Use case for handling when a promotional notification is clicked. */
interface HandleNotificationClickedUseCase {
  /** Handle a promotional notification clicked event with [intent]. */
  suspend operator fun invoke(intent: Intent): Any
}
