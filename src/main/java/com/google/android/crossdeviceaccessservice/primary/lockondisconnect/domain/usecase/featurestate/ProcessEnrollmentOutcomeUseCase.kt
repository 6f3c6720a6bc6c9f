package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.featurestate

/** Handles a successful lock-on-disconnect enroll or unenroll made from the settings screen. */
interface ProcessEnrollmentOutcomeUseCase {
  /** [wasEnrollRequest] is true after an enroll, false after an unenroll. */
  suspend operator fun invoke(wasEnrollRequest: Boolean)
}
