package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility

/** UseCase that reports device eligibility for logging purposes. */
interface ReportDeviceEligibilityUseCase {
  /** Invokes the reporting of whether or not the associated device is on body and keyguard. */
  operator fun invoke(isOnBody: Boolean, isKeyguardUnlocked: Boolean)
}
