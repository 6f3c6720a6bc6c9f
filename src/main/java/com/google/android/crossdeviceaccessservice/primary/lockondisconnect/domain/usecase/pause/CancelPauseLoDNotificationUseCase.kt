package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause

/** Removes the "LoD paused" notification. */
interface CancelPauseLoDNotificationUseCase {
  operator fun invoke()
}
