/*
 * Routes cross-device unlock enrollment traffic to dedicated use cases and keeps the trust agent
 * mediator in step with the stored enrollment state. On boot it drops any stored challenge and
 * notifies the mediator only when an enrollment record exists. For each request it parses protobuf
 * bytes, picks a handler by request case and returns serialized response bytes. Enrollment state
 * is read from the repository before and after delegating, so notifications follow what the
 * delegated use case actually changed. Malformed input and unknown cases become an
 * INVALID_ARGUMENT status response instead of an exception.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CrossDeviceUnlockEnrollmentRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleCancelUserAuthRequestUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollAttestationRequestUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollRequestUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollmentEventUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleUnenrollRequestUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleUserAuthRequestUseCase
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.LockScreenRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest.RequestCase
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollPrimaryDeviceResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.protobuf.InvalidProtocolBufferException

/**
 * Implementation of [HandleEnrollmentEventUseCase] that handles enrollment-related events.
 *
 * This class serves as the main entry point for processing various requests and boot events
 * related to the Cross Device Unlock enrollment process. It delegates specific request
 * handling logic to dedicated use cases and manages the overall enrollment state, interacting
 * with repositories and the TrustAgentMediator.
 */
class HandleEnrollmentEventUseCaseImpl(
  private val enrollmentRepository: CrossDeviceUnlockEnrollmentRepository,
  private val handleEnrollRequestUseCase: HandleEnrollRequestUseCase,
  private val handleEnrollAttestationRequestUseCase: HandleEnrollAttestationRequestUseCase,
  private val handleUnenrollRequestUseCase: HandleUnenrollRequestUseCase,
  private val handleUserAuthRequestUseCase: HandleUserAuthRequestUseCase,
  private val handleCancelUserAuthRequestUseCase: HandleCancelUserAuthRequestUseCase,
  private val trustAgentMediator: TrustAgentMediator,
  private val challengeDataStore: ChallengeDataStore,
  private val logger: Logger,
  private val lockScreenRepository: LockScreenRepository,
) : HandleEnrollmentEventUseCase {

  /** {@inheritDoc} */
  override suspend fun onBootEvent() {
    logger.atInfo(
      "HandleEnrollmentEventUseCaseImpl: Handling boot event, enableCrossDeviceUnlock: true."
    )
    // The challenge is cleared before the enrollment check, so one left over from before the boot
    // is dropped whether or not the device is enrolled.
    challengeDataStore.clearChallenge()
    if (!this.isEnrolled()) {
      logger.atInfo(
        "HandleEnrollmentEventUseCaseImpl: Device not enrolled, skipping TrustAgent notification.",
      )
      return
    }

    logger.atInfo("HandleEnrollmentEventUseCaseImpl: Device is enrolled, notifying TrustAgent.")
    trustAgentMediator.onBootEvent()
  }

  /** {@inheritDoc} Parses the incoming request and delegates based on the request case. */
  override suspend fun onRequest(deviceId: String, requestBytes: ByteArray): ByteArray {
    val crossDeviceUnlockRequest: CrossDeviceUnlockRequest
    try {
      crossDeviceUnlockRequest = CrossDeviceUnlockRequest.parseFrom(requestBytes)
    } catch (e: InvalidProtocolBufferException) {
      logger.atWarning(
        "HandleEnrollmentEventUseCaseImpl: Failed to parse CrossDeviceUnlockRequest.",
        e,
      )
      // Unparseable bytes yield a response carrying only the top-level status, with no per-request
      // payload set.
      return buildErrorResponse(Code.INVALID_ARGUMENT)
    }

    logger.atInfo(
      "HandleEnrollmentEventUseCaseImpl: Handling request: ${crossDeviceUnlockRequest.requestCase}"
    )

    when (crossDeviceUnlockRequest.getRequestCase()) {
      RequestCase.ENROLL_PRIMARY_DEVICE_REQUEST -> {
        // A new enroll request replaces an existing enrollment: the old one is removed first, and
        // a non-null result from the helper is an error response returned as is, while null lets
        // enrollment proceed.
        if (this.isEnrolled()) {
          unenrollPreexistingDevice()?.also {
            return it
          }
        }

        return handleEnrollRequestUseCase()
      }
      RequestCase.ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST -> {
        // Unlike a plain enroll request, an attestation request never replaces an existing
        // enrollment; it is rejected while a record exists.
        if (isEnrolled()) {
          logger.atWarning(
            "HandleEnrollmentEventUseCaseImpl: Received enroll attestation request when already enrolled.",
          )
          return buildErrorResponse(Code.INVALID_ARGUMENT)
        }

        val enrollPrimaryDeviceAttestRequest =
          crossDeviceUnlockRequest.getEnrollPrimaryDeviceAttestRequest()
        return handleEnrollAttestationRequestUseCase(deviceId, enrollPrimaryDeviceAttestRequest)
          .also {
          // Enrollment is re-read after the handler runs; the handler's response bytes are
          // returned unchanged either way, and only when a record now exists are lock screen keys
          // reset and the mediator told enrollment is on.
          if (isEnrolled()) {
            logger.atInfo(
              "HandleEnrollmentEventUseCaseImpl: Enrollment successful, notifying TrustAgent.",
            )
            lockScreenRepository.resetLockScreenKeys()
            trustAgentMediator.onEnrollEvent(true)
          }
        }
      }
      RequestCase.UNENROLL_PRIMARY_DEVICE_REQUEST -> {
        return handleUnenrollRequestUseCase().also {
          // The mediator receives the state read after unenrolling, so if the record survives a
          // failed unenroll it is told true rather than false.
          trustAgentMediator.onEnrollEvent(isEnrolled())
        }
      }
      RequestCase.USER_AUTHENTICATION_REQUEST -> {
        return handleUserAuthRequestUseCase(deviceId)
      }
      RequestCase.CANCEL_USER_AUTHENTICATION_REQUEST -> {
        return handleCancelUserAuthRequestUseCase()
      }

      else -> {
        // This branch also receives REQUEST_NOT_SET, which the generated protobuf code reports
        // when the request carries no payload.
        logger.atWarning(
          "HandleEnrollmentEventUseCaseImpl: Received unexpected request case: ${crossDeviceUnlockRequest.getRequestCase()}",
        )
        return buildErrorResponse(Code.INVALID_ARGUMENT)
      }
    }
  }

  /**
   * Each call queries the repository again; nothing is cached, so results before and after a
   * delegated call can differ.
   */
  private suspend fun isEnrolled() = enrollmentRepository.get() != null

  /**
   * Returns null when the old enrollment was removed so the caller continues, or a ready-made
   * error response to send back instead.
   */
  private suspend fun unenrollPreexistingDevice(): ByteArray? {
    logger.atInfo(
      "HandleEnrollmentEventUseCaseImpl: Device already enrolled with another device. Unenrolling before new enrollment.",
    )
    val unenrollmentSucceeded = enrollmentRepository.unenroll()
    // The challenge is cleared even when unenrolling fails, so a failed replacement still discards
    // any pending challenge.
    challengeDataStore.clearChallenge()

    if (!unenrollmentSucceeded) {
      logger.atWarning(
        "HandleEnrollmentEventUseCaseImpl: Failed to unenroll previous device. Aborting new enrollment.",
      )
      // The failure is returned as an enroll-shaped response so the client reads it in the same
      // place as a normal enroll result.
      return buildEnrollErrorResponse(Code.INTERNAL)
    }

    logger.atInfo("HandleEnrollmentEventUseCaseImpl: Successfully unenrolled previous device.")
    // The mediator is told enrollment is off only after the repository reports success.
    trustAgentMediator.onEnrollEvent(false)
    return null
  }

  /**
   * Used for request-level errors where no specific response type applies.
   */
  private fun buildErrorResponse(code: Code): ByteArray =
    CrossDeviceUnlockResponse.newBuilder().setStatus(code).build().toByteArray()

  private fun buildEnrollErrorResponse(code: Code): ByteArray {
    val enrollResponse = EnrollPrimaryDeviceResponse.newBuilder().setStatus(code).build()
    // The outer status stays OK; the actual failure code lives in the nested
    // EnrollPrimaryDeviceResponse, e.g. INTERNAL when unenrolling the previous device failed.
    return CrossDeviceUnlockResponse.newBuilder()
      .setStatus(Code.OK)
      .setEnrollPrimaryDeviceResponse(enrollResponse)
      .build()
      .toByteArray()
  }
}
