/*
 * Unenrolls one peer on a binder request and reports the outcome through a result callback. It
 * clears any auto-enrollment window, then runs unenroll with a 20-second limit between
 * enrollment-state log start and report calls. On success it marks the record as manually
 * unenrolled. The finally block always clears the binder's ongoing job.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import kotlinx.coroutines.withTimeoutOrNull

internal class UnenrollAction(
  private val impl: CrossDeviceUnlockPrimaryServiceImpl,
  private val peerId: String,
  private val callback: IResultCallback,
  private val binder: CrossDeviceUnlockPrimaryServiceImplBinder,
) {

  suspend operator fun invoke() {
    try {
      val result = impl.enrollmentRecordDataRepo.clearActiveAutoEnrollmentWindow()
      // A failed clear is only logged, and unenrollment still goes ahead.
      if (!result) {
        impl.logger.atError("Failed to clear active auto-enrollment window")
      }
      val logId = impl.reportEnrollmentStateChangeUseCase.start()
      val timeoutMillis = 20_000L
      // withTimeoutOrNull yields null if unenroll takes longer than 20 s, so enrollResult ends up
      // true, false or null.
      val enrollResult = withTimeoutOrNull(timeoutMillis) { impl.enrollmentUseCase.unenroll(peerId) }
      impl.logger.atInfo("unenroll: $peerId, timeout: $timeoutMillis, result: $enrollResult")
      // Only an exact true counts as UnenrollmentUserInitiated. A false or null result is logged
      // as the failed variant.
      impl.reportEnrollmentStateChangeUseCase.report(
        logId,
        false,
        if (enrollResult == true)
          EnrollmentActionResult.UnenrollmentUserInitiated
        else EnrollmentActionResult.UnenrollmentUserInitiatedFailed,
        CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
        CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL,
      )
      if (enrollResult != true) {
        // Error code 1 when the unenroll call timed out, 4 when it reported failure.
        if (enrollResult == null) {
          callback.onError(1)
        } else {
          callback.onError(4)
        }
        return
      }
      val wasManuallyUnenrolledResult = impl.enrollmentRecordDataRepo.setWasManuallyUnenrolled(true)
      if (!wasManuallyUnenrolledResult) {
        impl.logger.atError("Failed to set wasManuallyUnenrolled to true")
      }
      callback.onSuccess()
    } finally {
      // Runs on every exit, including the early return and thrown exceptions, so the binder's
      // ongoing job reference is always cleared.
      binder.ongoingJob = null
      impl.logger.atInfo("unenroll: $peerId, ongoing job finished")
    }
  }
}
