package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEvent

import java.time.Duration

/** Use case to record when a lock event occurs. */
interface ReportEventOccurredUseCase {
  suspend operator fun invoke(event: LockEvent)

  /**
   * Minus one second cannot be a real elapsed time, so it marks biometric auth as not enabled;
   * compare against this constant instead of doing arithmetic on it.
   */
  companion object {
    /** Sentinel elapsed duration used when biometric auth is not enabled. */
    val BIOMETRIC_AUTH_NOT_ENABLED_ELAPSED_DURATION: Duration = Duration.ofSeconds(-1)
  }
}
