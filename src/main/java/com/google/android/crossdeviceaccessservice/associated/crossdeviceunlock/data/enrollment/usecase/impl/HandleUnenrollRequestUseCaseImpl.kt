/*
 * Handles an unenroll request by wiping local enrollment through the repository and then clearing
 * the stored challenge. The repository's boolean result becomes the inner
 * UnenrollPrimaryDeviceResponse status: OK on true, INTERNAL on false. The outer
 * CrossDeviceUnlockResponse status is always OK.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleUnenrollRequestUseCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnenrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code

/**
 * Use case for processing an unenrollment request. It clears the local enrollment state and the
 * stored challenge, and reports whether the unenrollment succeeded.
 */
class HandleUnenrollRequestUseCaseImpl(
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val challengeDataStore: ChallengeDataStore,
  private val logger: Logger,
) : HandleUnenrollRequestUseCase {

  override suspend operator fun invoke(): ByteArray {
    logger.atInfo(
      "HandleUnenrollRequestUseCaseImpl: Received unenrollment request. " +
        "Clearing local enrollment state."
    )

    // Perform the local wiping of enrollment data.
    val success = enrollmentRepository.unenroll()
    // Runs even when unenroll returned false, so a failed unenroll still leaves no stored
    // challenge.
    challengeDataStore.clearChallenge()

    val posixCode = if (success) {
      Code.OK
    } else {
      Code.INTERNAL
    }
    return buildResponse(posixCode)
  }

  /**
   * The caller must read the inner status for the result, because the outer status is fixed at OK.
   */
  private fun buildResponse(code: Code): ByteArray {
    val innerResponse = UnenrollPrimaryDeviceResponse.newBuilder().setStatus(code).build()

    return CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setUnenrollPrimaryDeviceResponse(innerResponse)
      .build()
      .toByteArray()
  }

  private companion object
}
