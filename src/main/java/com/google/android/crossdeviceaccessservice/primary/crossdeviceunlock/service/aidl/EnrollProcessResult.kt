/*
 * Produces the enrollment result for one peer. EnrollProcessResult waits on an enrollment that is
 * already tracked, or returns early when the peer is already enrolled. Otherwise it runs user
 * authentication and then waits up to 20 seconds for the peer, reporting enrollment state changes
 * along the way.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext.toCdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker.OngoingEnrollment
import com.google.android.crossdeviceaccessservice.primary.shared.utils.ext.toEnrollmentActionResult
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CrossDeviceUnlockPrimaryServiceImpl.enrollProcessResult(peerId: String) =
        enrollmentUseCase.enroll(peerId)

class EnrollProcessResult(
  private val ongoing: OngoingEnrollment?,
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
  private val peerId: String,
  private val enrollmentType: Int,
) {
  suspend fun enroll(): EnrollmentResult? {
    // Waiting on an existing enrollment returns its result directly, skipping authentication and
    // reporting.
    ongoing?.let {
      service.logger.atInfo("enroll: $peerId, waiting for ongoing ${it.type} enrollment to complete")
      return it.deferredResult.await().also { result ->
        service.logger.atInfo("enroll: $peerId, ${it.type} enrollment completed with result: $result")
      }
    }
    // A peer that is already enrolled returns SUCCESS without authentication or any report.
    if (service.enrollmentRepository.getEnrolledAssociatedNodeId() == peerId) {
      service.logger.atInfo("enroll: $peerId, already enrolled, but returning EnrollmentResult.SUCCESS")
      return EnrollmentResult.SUCCESS
    }

    val userAuthResult = service.userAuthenticationUseCase.performUserAuth(peerId)
    service.logger.atInfo("enroll: $peerId, userAuthResult: $userAuthResult")
    if (userAuthResult != EnrollmentResult.SUCCESS) {
      service.reportEnrollmentStateChangeUseCase.report(
        null,
        true,
        userAuthResult.toEnrollmentActionResult(),
        enrollmentType.toCdasEnrollmentMethod(),
      )
      return userAuthResult
    }

    // start() is called only after authentication succeeds, so the reported duration covers just
    // the wait for the peer.
    val startTime = service.reportEnrollmentStateChangeUseCase.start()
    // Null when the peer does not finish enrollment within 20 seconds.
    val result =
      withTimeoutOrNull(20000L) {
        service.awaitEnrollmentResult(peerId)
      }

    service.logger.atInfo("enroll: $peerId, timeout: 20000, result: $result")

    // A null result is reported and returned as is, and enrollInternal then treats it the same as
    // its own timeout.
    service.reportEnrollmentStateChangeUseCase.report(
      startTime,
      true,
      result.toEnrollmentActionResult(),
      enrollmentType.toCdasEnrollmentMethod(),
    )
    return result
  }
}
