package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toCdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult.AlreadyRunning

/** Action handling a request to enroll the Primary device. */
internal class EnrollInternalAction(
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
  private val enrollmentType: Int,
) {
  /** Reports an ongoing enrollment state change with an "already running" result. */
  suspend operator fun invoke() {
    // No enrollment is started here. It only reports an ongoing state with no peer model and an
    // AlreadyRunning result, with the raw enrollmentType mapped through toCdasEnrollmentMethod.
    service.reportEnrollmentStateChangeUseCase.report(
      null,
      true,
      AlreadyRunning,
      enrollmentType.toCdasEnrollmentMethod(),
    )
  }
}
