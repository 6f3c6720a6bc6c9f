/*
 * Brings this device's local cross-device unlock enrollment in line with the wear enrollment
 * status from the enrollment repository, removing local enrollment when wear reports none and
 * telling the trust agent mediator once that succeeds.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.SyncWearEnrollmentStateRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/** [SyncWearEnrollmentStateRepository] implementation. */
class SyncWearEnrollmentStateRepositoryImpl(
  private val logger: Logger,
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val trustAgentMediator: TrustAgentMediator,
) : SyncWearEnrollmentStateRepository {
  override suspend fun syncWearEnrollmentState() {
    // A null wear status is treated as unknown, so the method returns without comparing or
    // changing anything.
    val isEnrolledInWear = enrollmentRepository.isCurrentDeviceEnrolledInWear() ?: return

    // Local enrollment counts as present whenever get() returns any non-null value.
    val isEnrolledLocally = enrollmentRepository.get() != null

    if (!isEnrolledInWear && isEnrolledLocally) {
      logger.atInfo(
        "$TAG: Unenrolling to sync enrollment state with wear $isEnrolledInWear -> " +
          "$isEnrolledLocally."
      )
      val unenrolled = enrollmentRepository.unenroll()
      if (unenrolled) {
        // The mediator hears of unenrollment only after unenroll reports success; on failure only
        // the error is logged.
        trustAgentMediator.onEnrollEvent(false)
      } else {
        logger.atError("$TAG: Failed to unenroll device to sync enrollment state with wear.")
      }
    } else if (isEnrolledInWear && !isEnrolledLocally) {
      // The opposite mismatch is only logged: no local enrollment is created here.
      logger.atInfo(
        "$TAG: Wear enrollment state is not consistent with repo (${isEnrolledInWear} with local " +
          "repo $isEnrolledLocally."
      )
    }
  }

  companion object {
    private const val TAG = "SyncWearEnrollmentStateRepositoryImpl"
  }
}
