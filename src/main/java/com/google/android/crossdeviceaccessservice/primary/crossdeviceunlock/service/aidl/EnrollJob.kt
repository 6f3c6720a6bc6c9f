/*
 * Runs one enrollment attempt for a peer: user authentication first, then the enrollment result,
 * both under one overall deadline, and reports a single code through the callback. The finally
 * block resets the binder's ongoing job whatever the outcome.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import kotlinx.coroutines.withTimeoutOrNull

private class EnrollJob(
  private val timeoutMs: Int,
  private val callback: IResultCallback,
  private val binder: CrossDeviceUnlockPrimaryServiceImplBinder,
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
  private val peerId: String
) {
  suspend operator fun invoke() {
    try {
      // Requested timeouts that are missing or longer than 70 s fall back to 70 s.
      val result =
        withTimeoutOrNull(if (timeoutMs > 0 && timeoutMs <= 70000L) timeoutMs.toLong() else 70000L) {
          val userAuthResult = service.userAuthenticationUseCase.performUserAuth(peerId)
          service.logger.atInfo("enroll: $peerId, userAuthResult: $userAuthResult")
          // A failed user authentication is reported with its result code and skips enrollment.
          if (userAuthResult != EnrollmentResult.SUCCESS) {
            return@withTimeoutOrNull service.toCduResultCode(userAuthResult)
          }
          // The 5 s limit nests inside the overall deadline; if the outer one expires first, the
          // whole block yields null instead.
          withTimeoutOrNull(5000L) { service.enrollResult(peerId) }
            .also {
              service.logger.atInfo(
                "enroll: $peerId, timeout: 5000, result: $it"
              )
            }
            // true -> 0, false -> 4, timed out -> 1
            .let { if (it == true) 0 else if (it != null) 4 else 1 }
        }
      when (result) {
        0 -> callback.onSuccess()
        // Null means the overall deadline elapsed, reported with the same code 1 as an enrollment
        // timeout.
        null -> callback.onError(1)
        else -> callback.onError(result)
      }
    } finally {
      // Runs after success, error, timeout, callback exception or cancellation alike.
      binder.ongoingJob = null
      service.logger.atInfo("enroll: $peerId, ongoing job finished")
    }
  }
}
