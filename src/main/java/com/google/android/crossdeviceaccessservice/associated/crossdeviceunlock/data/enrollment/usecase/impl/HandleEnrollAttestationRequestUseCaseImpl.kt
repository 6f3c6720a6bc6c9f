package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollAttestationRequestUseCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier.AttestationStatus
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock

/**
 * Use case for the second step of enrollment: the primary device sends the attestation of the key
 * it created over the challenge of the enroll response. The attestation is verified against the
 * stored challenge; on success the attested public key is stored as the enrollment of [fromNodeId]
 * with the current wall-clock time as its attestation time. The challenge serves this one request.
 */
class HandleEnrollAttestationRequestUseCaseImpl(
  private val challengeDataStore: ChallengeDataStore,
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val keystoreVerifier: KeystoreVerifier,
  private val clock: Clock,
  private val logger: Logger,
) : HandleEnrollAttestationRequestUseCase {

  override suspend operator fun invoke(
    fromNodeId: String,
    attestRequest: EnrollPrimaryDeviceAttestRequest,
  ): ByteArray {
    logger.atInfo("HandleEnrollAttestationRequestUseCaseImpl: Handling enroll attestation request.")
    try {
      val cachedChallenge = challengeDataStore.getChallenge()
      if (cachedChallenge == null) {
        logger.atWarning("HandleEnrollAttestationRequestUseCaseImpl: No challenge was handed out.")
        return buildResponse(Code.FAILED_PRECONDITION, AttestationStatus.FAILURE_CHALLENGE_MISMATCH)
      }

      val result =
        keystoreVerifier.verifyAttestation(
          attestRequest.attestation,
          cachedChallenge.challenge.toByteArray(),
        )
      val publicKey = result.publicKey
      if (result.status != AttestationStatus.SUCCESS || publicKey == null) {
        logger.atWarning(
          "HandleEnrollAttestationRequestUseCaseImpl: Attestation refused: ${result.status}"
        )
        return buildResponse(Code.UNAUTHENTICATED, result.status)
      }

      if (!enrollmentRepository.enroll(fromNodeId, publicKey.encoded, clock.currentTimeMillis)) {
        return buildResponse(Code.INTERNAL, AttestationStatus.FAILURE_OTHER)
      }
      logger.atInfo("HandleEnrollAttestationRequestUseCaseImpl: Enrolled $fromNodeId.")
      return buildResponse(Code.OK, AttestationStatus.SUCCESS)
    } finally {
      challengeDataStore.clearChallenge()
    }
  }

  /** The outer status is always OK; the outcome is the inner status and attestation status. */
  private fun buildResponse(code: Code, attestationStatus: AttestationStatus): ByteArray =
    CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setEnrollPrimaryDeviceAttestResponse(
        EnrollPrimaryDeviceAttestResponse.newBuilder()
          .setStatus(code)
          .setAttestationStatus(attestationStatus.name)
          .build()
      )
      .build()
      .toByteArray()
}
