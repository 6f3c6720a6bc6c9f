/*
 * Removes an enrollment through the repo it holds in ordered steps: it runs unenrollOnWear under
 * the enrollment timeout, resets the stored EnrollmentInfo, emits NotEnrolled on the repo's status
 * flow and logs the node ids. A failure in any step after the Wear one returns Failed and skips
 * the steps that follow it.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class UnenrollOperation(
  private val repo: CrossDeviceUnlockEnrollmentRepoImpl,
  private val associatedNodeId: String,
  private val peerNodeId: String,
) {

  /**
   * Unenrolls device from peer on the Wear network and by wiping enrollment info from DataStore.
   *
   * A failure on the Wear network is only logged; the DataStore is wiped regardless.
   *
   * @return Result of the unenrollment operation. If this fails [EnrollmentRepoResult.Failed] is returned, otherwise
   * [EnrollmentRepoResult.Success]
   */
  suspend fun unenroll(): EnrollmentRepoResult {
    try {
      // TimeoutCancellationException is caught before the general Exception clause so an expired
      // wait is logged as an error rather than a warning.
      withTimeout(CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT) { unenrollOnWear(repo) }
    } catch (timeout: TimeoutCancellationException) {
      repo.logger.atError(
        "CrossDeviceUnlockEnrollmentRepoImpl: Wait time expired in unenrollment.",
        timeout,
      )
    } catch (
      @Suppress("TrappingGeneralException") exception: Exception
    ) {
      repo.logger.atWarning("Failed to unenroll device on Wear network.", exception)
    }

    try {
      // Writing the default instance clears every enrollment field; if this throws, the status
      // flow is not updated, so observers keep the previous status.
      repo.enrollmentDataStore.update(EnrollmentInfo.getDefaultInstance())
    } catch (
      @Suppress("TrappingGeneralException") exception: Exception
    ) {
      repo.logger.atWarning("Failed to unenroll device in DataStore.", exception)
      return EnrollmentRepoResult.Failed
    }

    try {
      // Emitted only after the DataStore write succeeded, so this method never publishes
      // NotEnrolled while the old enrollment data is still stored.
      repo._enrollmentStatusFlow.emit(EnrollmentStatus.NotEnrolled)
    } catch (
      @Suppress("TrappingGeneralException") exception: Exception
    ) {
      repo.logger.atWarning("Failed to unenroll device in DataStore.", exception)
      return EnrollmentRepoResult.Failed
    }

    try {
      repo.logger.atInfo(
        "CrossDeviceUnlockEnrollmentRepoImpl: Unenrolled requested: " +
          "$associatedNodeId, with peerNodeId: $peerNodeId in DS."
      )
    } catch (
      @Suppress("TrappingGeneralException") exception: Exception
    ) {
      repo.logger.atWarning("Failed to unenroll device in DataStore.", exception)
      return EnrollmentRepoResult.Failed
    }

    // Success is returned even when the Wear step timed out or failed, since only the local steps
    // decide the result.
    return EnrollmentRepoResult.Success
  }
}
