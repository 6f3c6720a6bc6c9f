/*
 * Runs a user-initiated unenroll of the enrolled peer device and reports the outcome through an
 * IResultCallback and an enrollment-state report. unenroll clears any auto-enrollment window,
 * opens a report, and calls unenrollResult under a 20-second limit. unenrollResult either runs a
 * remote unenroll action against the cached controlled device or only unenrolls locally. The
 * callee's ongoingJob is reset to null on every exit.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Overall limit in milliseconds for unenrollResult; the trusted action below has its own separate
 * limit from aidlConfig.
 */
private const val UNENROLL_TIMEOUT = 20000L

/** Unenrolls currently enrolled peer device if possible. */
internal suspend fun unenroll(
  impl: CrossDeviceUnlockPrimaryServiceImpl,
  peerId: String,
  callback: IResultCallback,
  callee: CrossDeviceUnlockPrimaryServiceImplBinder,
) {
  try {
    if (!impl.enrollmentRecordDataRepo.clearActiveAutoEnrollmentWindow()) {
      impl.logger.atError("Failed to clear active auto-enrollment window")
    }
    // The id from start() is passed to report below, which pairs the two calls.
    val reportingId = impl.reportEnrollmentStateChangeUseCase.start()
    val unenrollSuccess =
      withTimeoutOrNull(UNENROLL_TIMEOUT) { unenrollResult(impl, peerId) }
    impl.logger.atInfo("unenroll: $peerId, timeout: $UNENROLL_TIMEOUT, result: $unenrollSuccess")
    impl.reportEnrollmentStateChangeUseCase.report(
      reportingId,
      false,
      if (unenrollSuccess == true) {
        EnrollmentActionResult.UnenrollmentUserInitiated
      } else {
        EnrollmentActionResult.UnenrollmentUserInitiatedFailed
      },
      CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
      CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL,
    )
    // true sets the manual-unenroll flag and then succeeds, null (the overall timeout) gives error
    // 1, and false gives error 4.
    when (unenrollSuccess) {
      true -> {
        if (!impl.enrollmentRecordDataRepo.setWasManuallyUnenrolled(true)) {
          impl.logger.atError("Failed to set wasManuallyUnenrolled to true")
        }
        callback.onSuccess()
      }
      // Timed out.
      null -> callback.onError(1)
      false -> callback.onError(4)
    }
  } finally {
    // This runs on exceptions and coroutine cancellation too, so the job reference never outlives
    // this call.
    callee.ongoingJob = null
    impl.logger.atInfo("unenroll: $peerId, ongoing job finished")
  }
}

/** If an active enrollment connection, that is secure, exists, unenrolls from it. */
private suspend fun unenrollResult(
  impl: CrossDeviceUnlockPrimaryServiceImpl,
  peerId: String,
): Boolean =
  if (
    BackendFutureUtil.getSuccessOrNull(
      impl.enrollmentConnectionRequestDataRepo.getStateForState(ConnectionRequestState.REQUEST_SENT)
    ) == true
  ) {
    // A missing record or missing cached device falls through the elvis to false, which the caller
    // reports as error 4.
    BackendFutureUtil.getSuccessOrNull(impl.enrollmentRecordDataRepo.get())?.let { enrollmentRecord
      ->
      BackendFutureUtil.getSuccessOrNull(
          impl.enrollmentControlledDeviceManager.getCachedControlledDevice(
            enrollmentRecord.encryptedUserId,
            enrollmentRecord.deviceId,
          )
        )
        ?.let { cachedControlledDevice ->
          callUnenrollAction(impl = impl, controlledDevice = cachedControlledDevice)
        }
    } ?: false
  } else {
    // When the REQUEST_SENT lookup fails or is false, only local state is cleared and the result
    // still counts as success.
    impl.logger.atWarning(
      "unenroll: no secure connection exists, local unenroll only, peer id: $peerId"
    )
    impl.handleUnenrollSuccess()
    true
  }

/** Unenrolls from given controlled device by calling an unenroll action. */
private suspend fun callUnenrollAction(
  impl: CrossDeviceUnlockPrimaryServiceImpl,
  controlledDevice: ControlledDevice,
): Boolean =
  ScopedUnenrollAction(
      impl.backendConnectionManager,
      Dispatchers.Main,
      impl.appUtil,
      impl.logger,
      impl.enrollmentConnectionRequestDataRepo,
      impl.enrollDevicePrimaryActionStateDataRepo,
      impl.enrollmentRecordDataRepo,
      impl.secureSessionManager,
      ::blePermissionProviderEnabled,
    )
    .useWithTrustedAction(controlledDevice) { trustedAction ->
      withTimeoutOrNull(impl.aidlConfig.unenrollActionTimeoutMillis) {
        // A timeout here becomes false rather than null, so the caller reports error 4, not the
        // overall-timeout code 1.
        trustedAction.start()
      } ?: false
    }
