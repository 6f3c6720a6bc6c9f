package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger

import android.content.Intent

/** Use case to lock the device with a grace period. */
interface LockWithGracePeriodUseCase {
  /**
   * Suspends, so it must be called from a coroutine; the triggering intent is passed through.
   */
  suspend operator fun invoke(intent: Intent)
}
