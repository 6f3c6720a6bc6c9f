package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EnrollmentInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/** Handles enrollment with a given Cross Device Unlock compatible node on the Wear network. */
class CrossDeviceUnlockEnrollmentRepoImpl{

      suspend fun enroll(associatedNodeId: String) : EnrollmentRepoResult = coroutineScope {
        try {
          // The local record is written before the Wear network step and is cleared again if that
          // step fails or times out.
          enrollmentDataStore.update(
              EnrollmentInfo.newBuilder()
                  .setPeerNodeId(associatedNodeId)
                  .setLastUnenrollTimestampMillis(instantSource.instant().toEpochMilli())
                  .build())
          try {
            withTimeout(
                CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT) {
              putWearEnrollmentData(nodeClient.getLocalNode().await().id, associatedNodeId)
            }

            // Enrolled is emitted only after the Wear data is put within the timeout.
            _enrollmentStatusFlow.emit(EnrollmentStatus.Enrolled(associatedNodeId))
            logger.atInfo("CrossDeviceUnlockEnrollmentRepoImpl: Enrollment of $associatedNodeId succeeded")
            return@coroutineScope EnrollmentRepoResult.Success
          } catch (e: TimeoutCancellationException) {
            // This handler comes before the generic one because TimeoutCancellationException is
            // itself an Exception.
            logger.atError("CrossDeviceUnlockEnrollmentRepoImpl: Wait time expired in enrollment.", e)
            cleanupEnrollmentDataStore()
          } catch (e: Exception) {
            logger.atWarning("Failed to enroll $associatedNodeId on the Wear network.", e)
            cleanupEnrollmentDataStore()
          }
        } catch (e: Exception) {
          // This also catches a cleanup call that throws.
          logger.atWarning("Failed to enroll device in DataStore.", e)
        }

        // Every path that does not return Success ends here.
        EnrollmentRepoResult.Failed
      }

}
