package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger

import android.content.Intent

/** Use case to trigger the lock on disconnect feature. */
interface TriggerFeatureUseCase {
  /**
   * Suspends, so it must be called from a coroutine; it receives the intent that triggered the
   * feature.
   */
  suspend operator fun invoke(intent: Intent)
}
