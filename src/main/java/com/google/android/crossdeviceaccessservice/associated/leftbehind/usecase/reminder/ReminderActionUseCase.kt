package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason

/** Use case for interaction with the reminder UI. */
interface ReminderActionUseCase {
  /** Shows the reminder UI. */
  suspend operator fun invoke(deviceName: String?, isIdleDisconnection: Boolean)

  /** Handles user dismissal of the reminder. */
  suspend fun dismiss(reason: DismissalReason)
}
