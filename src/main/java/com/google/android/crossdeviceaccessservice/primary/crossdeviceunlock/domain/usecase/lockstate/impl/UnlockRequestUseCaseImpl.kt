/*
 * Sends an unlock attempt to an associated device and returns the inner unlock response only when
 * both the outer and inner statuses are OK; every other outcome returns null. The reply is checked
 * in a fixed order: response case, outer status, presence of the inner response, then the inner
 * status branches. An inner NOT_FOUND removes the local enrollment and may report an unenrollment
 * event. FAILED_PRECONDITION and UNAVAILABLE are reported as unlock events whose UnlockResult
 * comes from the reply's reason fields, while a MessengerException is logged and swallowed.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.CrossDeviceUnlockResponse
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.FailedPreconditionReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnavailableReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceRequest
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnlockAssociatedDeviceResponse
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.UnlockRequestUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.sendCduRequest
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toEnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase

class UnlockRequestUseCaseImpl(
  private val logger: Logger,
  private val enrollmentRepository: EnrollmentRepository,
  private val messenger: Messenger,
  private val reportUnlockEventUseCase: ReportUnlockEventUseCase,
  private val reportEnrollmentStateChangeUseCase: ReportEnrollmentStateChangeUseCase,
) : UnlockRequestUseCase {

  companion object {
    private const val ATTEMPT_UNLOCK_PATH = "/crossdeviceunlock/unlock/attempt"
    /**
     * Passed straight to sendCduRequest, so each attempt waits at most 5000 ms, which is five
     * seconds.
     */
    private const val TIMEOUT_MS: Long = 5000
  }

  /**
   * Every failure, whether it is a transport error, a wrong response case or a non-OK status,
   * collapses to null. Callers cannot tell them apart from the return value, so only a non-null
   * result means the unlock succeeded on both levels.
   */
  override suspend fun invoke(deviceId: String): UnlockAssociatedDeviceResponse? {
    try {
      val request =
        CrossDeviceUnlockRequest.newBuilder()
          .setUnlockAssociatedDeviceRequest(UnlockAssociatedDeviceRequest.newBuilder().build())
          .build()

      val response =
        messenger.sendCduRequest(deviceId, request, ATTEMPT_UNLOCK_PATH, TIMEOUT_MS)

      // The outer envelope can carry different response cases. Anything other than the unlock
      // response, including an unset case, is rejected before any of its fields are read.
      if (
        response.responseCase !=
          CrossDeviceUnlockResponse.ResponseCase.UNLOCK_ASSOCIATED_DEVICE_RESPONSE
      ) {
        logger.atInfo("UnlockRequestUseCaseImpl: Unexpected response case: ${response.responseCase}")
        return null
      }

      // A non-OK outer status returns null without reporting an unlock event. Only the inner
      // status branches below produce reports.
      if (response.status != Code.OK) {
        logger.atInfo(
          "UnlockRequestUseCaseImpl: UnlockAssociatedDeviceRequest failed: ${response.status}"
        )
        return null
      }

      if (response.unlockAssociatedDeviceResponse == null) {
        logger.atInfo("UnlockRequestUseCaseImpl: Response is null")
        return null
      }

      // The associated device no longer knows this device, so drop the local enrollment too.
      if (response.unlockAssociatedDeviceResponse.status == Code.NOT_FOUND) {
        logger.atInfo(
          "UnlockRequestUseCaseImpl: Response status is NOT_FOUND, which means the associated device is not enrolled."
        )
        // The start result is taken before unenrolling and handed to report below. If the reply
        // has no unenrollment reason, or the reason maps to null, nothing is reported, but the
        // local unenrollment has still happened.
        val startResult = reportEnrollmentStateChangeUseCase.start()
        enrollmentRepository.unenroll(deviceId)

        if (response.unlockAssociatedDeviceResponse.hasUnenrollmentReason()) {
          val result = response.unlockAssociatedDeviceResponse.unenrollmentReason.toEnrollmentActionResult()
          if (result != null) {
            reportEnrollmentStateChangeUseCase.report(
              startResult,
              false,
              result,
              CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
              CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC,
            )
          }
        }
        return null
      }

      // When an unavailable reason is present it takes precedence over failedPreconditionReason.
      // For example, FAILED_PRECONDITION carrying REQ_AFTER_BOOT reports
      // UNAVAILABLE_REQ_AFTER_BOOT even if a precondition reason is also set.
      if (response.unlockAssociatedDeviceResponse.status == Code.FAILED_PRECONDITION) {
        val eventResult: UnlockResult
        if (response.unlockAssociatedDeviceResponse.hasUnavailableReason()) {
          eventResult = response.unlockAssociatedDeviceResponse.unavailableReason.toDomain()
        } else {
          // Without an unavailable reason, only the two listed precondition reasons map to
          // specific results. Any other value, including an unset one, is reported as UNSPECIFIED.
          eventResult =
            when (response.unlockAssociatedDeviceResponse.failedPreconditionReason) {
              FailedPreconditionReason.FAILED_PRECONDITION_REASON_TRUST_AGENT_CANNOT_GRANT_TRUST ->
                UnlockResult.FAILED_PRECONDITION_TRUST_AGENT_CANNOT_GRANT_TRUST
              FailedPreconditionReason.FAILED_PRECONDITION_REASON_ALREADY_UNLOCKED ->
                UnlockResult.AD_ALREADY_UNLOCKED
              else -> UnlockResult.UNSPECIFIED
            }
        }

        logger.atInfo(
          "UnlockRequestUseCaseImpl: Response status is FAILED_PRECONDITION, result: $eventResult"
        )

        reportUnlockEventUseCase.report(UnlockActionResult.FailedPrecondition(eventResult))
        return null
      }

      if (response.unlockAssociatedDeviceResponse.status == Code.UNAVAILABLE) {
        // The reason is optional here. When it is absent, null is passed to
        // UnlockValidityUnavailable, so the event carries no UnlockResult rather than
        // UNAVAILABLE_UNKNOWN.
        val reason: UnavailableReason? =
          if (response.unlockAssociatedDeviceResponse.hasUnavailableReason()) {
            response.unlockAssociatedDeviceResponse.unavailableReason
          } else {
            null
          }

        logger.atInfo("UnlockRequestUseCaseImpl: Response status is UNAVAILABLE, reason: $reason")

        reportUnlockEventUseCase.report(
          UnlockActionResult.UnlockValidityUnavailable(reason?.toDomain())
        )
        return null
      }

      // Any inner status not handled above, such as an unlisted error code, is only logged and is
      // not reported as an unlock event.
      if (response.unlockAssociatedDeviceResponse.status != Code.OK) {
        logger.atInfo(
          "UnlockRequestUseCaseImpl: Response status is not OK: ${response.unlockAssociatedDeviceResponse.status}"
        )
        return null
      }

      return response.unlockAssociatedDeviceResponse
    } catch (e: MessengerException) {
      // Only MessengerException is caught. Other exceptions thrown by sendCduRequest, the
      // repository or the reporting use cases propagate to the caller.
      logger.atInfo("UnlockRequestUseCaseImpl: UnlockAssociatedDeviceRequest failed: ${e.message}")
      return null
    }
  }

  /**
   * Maps the wire reason to the UnlockResult used in unlock events. NONE maps to
   * UNAVAILABLE_NO_STRONG_AUTH, and any value not listed falls through to UNAVAILABLE_UNKNOWN.
   */
  private fun UnavailableReason.toDomain(): UnlockResult {
    return when (this) {
      UnavailableReason.NONE -> UnlockResult.UNAVAILABLE_NO_STRONG_AUTH
      UnavailableReason.REQ_AFTER_BOOT -> UnlockResult.UNAVAILABLE_REQ_AFTER_BOOT
      UnavailableReason.REQ_AUTH_BY_USER -> UnlockResult.UNAVAILABLE_REQ_AUTH_BY_USER
      UnavailableReason.REQ_AUTH_BY_TIMEOUT -> UnlockResult.UNAVAILABLE_REQ_AUTH_BY_TIMEOUT
      UnavailableReason.REQ_AUTH_BY_ROR -> UnlockResult.UNAVAILABLE_REQ_AUTH_BY_ROR
      UnavailableReason.REQ_AUTH_BY_SYSTEM -> UnlockResult.UNAVAILABLE_REQ_AUTH_BY_SYSTEM
      UnavailableReason.REQ_AUTH_BY_DISCONNECTION ->
        UnlockResult.UNAVAILABLE_REQ_AUTH_BY_DISCONNECTION
      else -> UnlockResult.UNAVAILABLE_UNKNOWN
    }
  }
}
