/*
 * Enrolls this device as the primary device of a Wear node through two request rounds with the
 * peer, and records the enrollment locally only at the end; unenroll reverses it. enroll first
 * checks the repository, then sends an enroll request whose reply must carry a challenge and a
 * device expiration timestamp. Those go to the attestation use case under a node-specific key
 * prefix, and the resulting attestation data is sent back in an attest request. Only an OK attest
 * reply leads to the repository write. The three request helpers share one pattern: build a
 * CrossDeviceUnlockRequest, send it on one path with the assisted timeout, and turn a wrong
 * response case, a non-OK outer status or a MessengerException into null.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.usecase.impl

import androidx.annotation.VisibleForTesting
import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.AttestationData
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceAttestResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnenrollPrimaryDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnenrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.shared.usecase.HandleAttestationUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.sendCduRequest
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toAttestationEnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toAuthenticationEnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_ATTESTATION_GENERATION
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_ENROLLMENT_FAILED
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_ENROLL_RESPONSE
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_MISSING_CHALLENGE
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_MISSING_DEVICE_EXPIRATION_TIMESTAMP
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.ERROR_PD_ALREADY_ENROLLED
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult.SUCCESS
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import java.time.InstantSource

/** Use case that enrolls and unenrolls this device as the primary device of a Wear node. */
class EnrollmentUseCaseImpl
/**
 * enrollmentTimeoutMs is chosen per instance through Factory, while the other arguments are
 * injected; every request this class sends, enroll, attest and unenroll alike, uses that same
 * timeout.
 */
@AssistedInject
constructor(
  private val logger: Logger,
  private val ioScope: CoroutineScope,
  private val instantSource: InstantSource,
  private val messenger: Messenger,
  private val handleAttestationUseCase: HandleAttestationUseCase,
  @Assisted private val enrollmentTimeoutMs: Long,
  private val keystoreSigner: KeystoreSigner,
  private val enrollmentRepository: EnrollmentRepository,
) : EnrollmentUseCase {

  // Dagger generates the implementation, so callers supply only the timeout and the injected
  // dependencies are filled in.
  @AssistedFactory
  fun interface Factory {
    fun create(enrollmentTimeoutMs: Long): EnrollmentUseCaseImpl
  }

  // Steps run in a fixed order and each failure returns its own result at once: local check,
  // enroll request, challenge and timestamp checks, attestation, attest request, then the
  // repository write. Nothing is stored locally unless every earlier step succeeded.
  override suspend fun enroll(nodeId: String): EnrollmentResult {
    // isEnrolled is true for any stored node, so a device already enrolled with a different node
    // also gets ERROR_PD_ALREADY_ENROLLED rather than being switched to nodeId.
    if (isEnrolled()) {
      logger.atInfo("EnrollmentUseCaseImpl: Device is already enrolled.")
      return ERROR_PD_ALREADY_ENROLLED
    }

    val enrollResponse = sendEnrollRequest(nodeId)
    // Null here covers a MessengerException, a reply of the wrong response case, and a non-OK
    // outer status, all of which sendEnrollRequest folds into null.
    if (enrollResponse == null) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: response is null")
      return ERROR_ENROLL_RESPONSE
    }
    // This is the second status level, inside the enroll response; the outer
    // CrossDeviceUnlockResponse status was already checked in sendEnrollRequest. failureReason is
    // mapped to an EnrollmentResult by the extension function.
    if (enrollResponse.status != Code.OK) {
      logger.atInfo(
        "EnrollmentUseCaseImpl: Enrollment failed with status: ${enrollResponse.status}, reason: ${enrollResponse.failureReason}"
      )
      return enrollResponse.failureReason.toAuthenticationEnrollmentResult()
    }

    // Proto presence checks; without both fields there is nothing to attest, so the flow stops
    // before any key work is done.
    if (!enrollResponse.hasChallenge()) {
      logger.atWarning(
        "EnrollmentUseCaseImpl: Missing challenge to generate attestation $enrollResponse"
      )
      return ERROR_MISSING_CHALLENGE
    }

    if (!enrollResponse.hasDeviceExpirationTimestamp()) {
      logger.atWarning(
        "EnrollmentUseCaseImpl: Missing expiration timestamp to generate attestation $enrollResponse"
      )
      return ERROR_MISSING_DEVICE_EXPIRATION_TIMESTAMP
    }

    val challenge = enrollResponse.challenge
    val deviceExpirationTimestamp = enrollResponse.deviceExpirationTimestamp
    // For node "abc" the prefix is "cross_device_unlock_abc"; unenroll builds the same string for
    // deleteKeys, so the two must stay identical or unenroll will miss the keys.
    val keyAlias = "cross_device_unlock_$nodeId"

    // The !! assertions rest on the hasChallenge and hasDeviceExpirationTimestamp checks above.
    val attestationData =
      handleAttestationUseCase(
        peerNodeId = nodeId,
        challenge = challenge!!,
        timestamp = deviceExpirationTimestamp!!,
        keyPrefix = keyAlias,
        deleteKeysOnFailure = true,
      )
    if (attestationData == null) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: attestation data is null")
      return ERROR_ATTESTATION_GENERATION
    }

    val enrollAttestResponse = sendEnrollAttestRequest(nodeId, attestationData)
    if (enrollAttestResponse == null) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment attestation request failed")
      return ERROR_ENROLL_ATTESTATION_RESPONSE
    }

    // The inner status is checked apart from the outer one in sendEnrollAttestRequest; on failure,
    // attestationStatus is mapped to the result returned.
    if (enrollAttestResponse.status != Code.OK) {
      logger.atInfo(
        "Enrollment attestation failed. response code: ${enrollAttestResponse.status}," +
          " attestation status: ${enrollAttestResponse.attestationStatus}"
      )
      return enrollAttestResponse.attestationStatus.toAttestationEnrollmentResult()
    }

    // The peer has already accepted the attestation at this point. If the repository write fails,
    // ERROR_ENROLLMENT_FAILED is returned with nothing stored, so a later enroll call is not
    // blocked by isEnrolled.
    val result = enrollmentRepository.enroll(nodeId)
    if (result == EnrollmentRepoResult.Success) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment of $nodeId succeeded")
      return SUCCESS
    }
    return ERROR_ENROLLMENT_FAILED
  }

  // Local state is cleared before the remote request. A failed, timed-out or non-OK remote reply
  // is only logged, and the result is still true. False means nodeId is not the enrolled node,
  // including when nothing is enrolled, or that clearing local state failed, and then no request
  // is sent.
  override suspend fun unenroll(nodeId: String): Boolean {
    if (enrollmentRepository.getEnrolledAssociatedNodeId() == nodeId) {
      // Keys are deleted before the repository unenroll, so if that step fails the keys are
      // already gone while the node id is still recorded.
      keystoreSigner.deleteKeys("cross_device_unlock_$nodeId")
      if (enrollmentRepository.unenroll(nodeId) != EnrollmentRepoResult.Success) {
        logger.atInfo("EnrollmentUseCaseImpl: Local unenrollment of $nodeId failed")
        return false
      }
    } else {
      // The repository is read again for this message; it logs null when no node is enrolled.
      logger.atInfo(
        "Device is enrolled with ${enrollmentRepository.getEnrolledAssociatedNodeId()} different from $nodeId."
      )
      return false
    }

    // The reply only feeds the log; its status prints as null when the helper returned null.
    val unenrollResponse = sendUnenrollRequest(nodeId)
    logger.atInfo("EnrollmentUseCaseImpl: Unenrolled $nodeId, ${unenrollResponse?.status}")
    return true
  }

  // Sends an empty enroll message. The inner response is returned only when the reply holds the
  // matching oneof case and an OK outer status. Only MessengerException is caught; other
  // exceptions propagate to enroll.
  @VisibleForTesting
  internal suspend fun sendEnrollRequest(nodeId: String): EnrollPrimaryDeviceResponse? {
    try {
      val request =
        CrossDeviceUnlockRequest.newBuilder()
          .setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest.newBuilder().build())
          .build()

      val response =
        messenger.sendCduRequest(
          nodeId = nodeId,
          request = request,
          path = CDU_REQUEST_PATH,
          timeoutMs = enrollmentTimeoutMs,
        )

      // Without this check, the getter for an unset oneof field would return a default instance
      // and not null, and enroll would go on reading empty fields.
      if (
        response.responseCase !=
          CrossDeviceUnlockResponse.ResponseCase.ENROLL_PRIMARY_DEVICE_RESPONSE
      ) {
        logger.atInfo(
          "EnrollmentUseCaseImpl: Unexpected response case: ${response.responseCase}"
        )
        return null
      }

      if (response.status != Code.OK) {
        logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: ${response.status}")
        return null
      }

      return response.enrollPrimaryDeviceResponse
    } catch (e: MessengerException) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: ${e.message}")
    }

    return null
  }

  // Same pattern as sendEnrollRequest, carrying the attestation produced in enroll; it expects the
  // attest response case.
  @VisibleForTesting
  internal suspend fun sendEnrollAttestRequest(
    nodeId: String,
    attestationData: AttestationData,
  ): EnrollPrimaryDeviceAttestResponse? {
    try {
      val request =
        CrossDeviceUnlockRequest.newBuilder()
          .setEnrollPrimaryDeviceAttestRequest(
            EnrollPrimaryDeviceAttestRequest.newBuilder().setAttestation(attestationData).build()
          )
          .build()

      val response =
        messenger.sendCduRequest(
          nodeId = nodeId,
          request = request,
          path = CDU_REQUEST_PATH,
          timeoutMs = enrollmentTimeoutMs,
        )

      if (
        response.responseCase !=
          CrossDeviceUnlockResponse.ResponseCase.ENROLL_PRIMARY_DEVICE_ATTEST_RESPONSE
      ) {
        logger.atInfo(
          "EnrollmentUseCaseImpl: Unexpected response case: ${response.responseCase}"
        )
        return null
      }

      if (response.status != Code.OK) {
        logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: ${response.status}")
        return null
      }

      return response.enrollPrimaryDeviceAttestResponse
    } catch (e: MessengerException) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: ${e.message}")
    }

    return null
  }

  // Uses the same path as enrollment; the peer tells the requests apart by which oneof field of
  // CrossDeviceUnlockRequest is set.
  @VisibleForTesting
  internal suspend fun sendUnenrollRequest(nodeId: String): UnenrollPrimaryDeviceResponse? {
    try {
      val request =
        CrossDeviceUnlockRequest.newBuilder()
          .setUnenrollPrimaryDeviceRequest(UnenrollPrimaryDeviceRequest.newBuilder().build())
          .build()

      val response =
        messenger.sendCduRequest(
          nodeId = nodeId,
          request = request,
          path = CDU_REQUEST_PATH,
          timeoutMs = enrollmentTimeoutMs,
        )

      if (
        response.responseCase != CrossDeviceUnlockResponse.ResponseCase.UNENROLL_PRIMARY_DEVICE_RESPONSE
      ) {
        logger.atInfo(
          "EnrollmentUseCaseImpl: Unexpected response case: ${response.responseCase}"
        )
        return null
      }

      if (response.status != Code.OK) {
        logger.atInfo("EnrollmentUseCaseImpl: Unenrollment failed: ${response.status}")
        return null
      }

      return response.unenrollPrimaryDeviceResponse
    } catch (e: MessengerException) {
      logger.atInfo("EnrollmentUseCaseImpl: Enrollment failed: ${e.message}")
    }

    return null
  }

  // Only presence matters here, not which node is stored.
  private suspend fun isEnrolled(): Boolean {
    return enrollmentRepository.getEnrolledAssociatedNodeId() != null
  }

  private companion object {
    /**
     * One path for all three request types; the request oneof, not the path, selects the
     * operation.
     */
    private const val CDU_REQUEST_PATH: String = "/crossdeviceunlock/enrollment/enroll"
  }
}
