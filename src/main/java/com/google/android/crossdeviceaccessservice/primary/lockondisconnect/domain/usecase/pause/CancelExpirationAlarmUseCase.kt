package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

/** Cancels the alarm that ends the LoD pause. */
interface CancelExpirationAlarmUseCase {
  operator fun invoke()
}
