/*
 * Runs a manual enrollment with a peer on behalf of the service binder. The scope-level
 * enrollInternal claims the enrollment tracker and clamps the timeout. It resets the stored
 * enrollment flags, runs EnrollProcessResult under that timeout and maps the result to a callback
 * code. Finally it clears the binder's ongoingJob.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toCdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Only reports an AlreadyRunning enrollment action for the given type; it starts and completes
 * nothing.
 */
suspend fun CrossDeviceUnlockPrimaryServiceImpl.enrollInternal(
        enrollmentType: Int,
    ) {
        val enrollmentActionResult = EnrollmentActionResult.AlreadyRunning
        reportEnrollmentStateChangeUseCase.report(
            null,
            true,
            enrollmentActionResult,
            enrollmentType.toCdasEnrollmentMethod(),
        )
    }

internal suspend fun CoroutineScope.enrollInternal(
    impl: CrossDeviceUnlockPrimaryServiceImpl,
    peerId: String,
    binder: CrossDeviceUnlockPrimaryServiceImplBinder,
    callback: IResultCallback,
    timeoutMs: Int,
    enrollmentType: Int,
) {
  val enrollment =
      impl.enrollmentTracker.tryStartEnrollment(EnrollmentTracker.EnrollmentType.MANUAL, peerId)
  // A non-null enrollment means another run already holds the tracker. A manual one is refused
  // here, while any other type is awaited later in EnrollProcessResult.
  if (enrollment?.type == EnrollmentTracker.EnrollmentType.MANUAL) {
    impl.logger.atInfo("enroll: $peerId, manual enrollment already in progress, returning ALREADY_RUNNING")
    // This early return comes before the try, so the finally block does not run and ongoingJob
    // must be cleared here.
    binder.ongoingJob = null
    callback.onError(5)
    return
  }

  var result: EnrollmentResult = EnrollmentResult.UNKNOWN
  // Requested timeouts outside (0, 70000] fall back to 70000 ms.
  val timeout = if (timeoutMs in 1..70000) {
      // For example, 5000 stays 5000, while 0 or 80000 becomes 70000.
      timeoutMs.toLong()
  } else {
      70000L
  }

  try {
    try {
      if (!impl.enrollmentRecordDataRepo.setWasManuallyUnenrolled(false)) {
        impl.logger.atError("Failed to set wasManuallyUnenrolled to false")
      }
      if (!impl.enrollmentRecordDataRepo.clearActiveAutoEnrollmentWindow()) {
        impl.logger.atError("Failed to clear active auto-enrollment window")
      }
      // The timeout covers waiting for another enrollment, user authentication and the peer's 20
      // second wait alike.
      val localResult =
          withTimeoutOrNull(timeout) {
            EnrollProcessResult(enrollment, impl, peerId, enrollmentType).enroll()
          }
      if (localResult != null) {
        result = localResult
      } else {
        result = EnrollmentResult.ERROR_TIMED_OUT
        impl.reportEnrollmentStateChangeUseCase.report(
            null,
            true,
            EnrollmentActionResult.TimedOut(true),
            enrollmentType.toCdasEnrollmentMethod(),
        )
      }
      // localResult, not result, is mapped, so a timeout passes null. A code of 0 means success
      // and any other code is sent as the error.
      val cduErrorCode = impl.toCduResultCode(localResult)
      if (cduErrorCode == 0) {
        callback.onSuccess()
      } else {
        callback.onError(cduErrorCode)
      }
    } catch (e: Exception) {
      impl.logger.atWarning("enroll: $peerId, exception: $e")
      result = EnrollmentResult.ERROR_ENROLLMENT_FAILED
      try {
        callback.onError(4)
      } catch (se: Exception) {
        impl.logger.atError("Failed to deliver error callback", se)
      }
    }
  } finally {
    // Only the call that got a null enrollment from tryStartEnrollment owns the tracker entry, so
    // only that call completes it with the final result.
    if (enrollment == null) {
      impl.enrollmentTracker.completeEnrollment(peerId, result)
    }
    binder.ongoingJob = null
    impl.logger.atInfo("enroll: $peerId, ongoing job finished")
  }
}
