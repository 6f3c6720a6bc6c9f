/*
 * Turns the outcome of an enroll or unenroll action into a vendor atom and hands it to the
 * AtomReporter. Callers call start() before the action, keep the returned Instant and pass it to
 * report() afterwards. report() takes the latency from that Instant and reads the last state
 * change time from the EnrollmentDataStore. It then maps the action result to an enum code and
 * builds one of two atoms. Only a successful result writes a new timestamp back to the store, so
 * later reports measure from the last success.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.logging.impl

import android.content.Context
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.EnrollmentResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.UnenrollmentResult

import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepoResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase

import java.time.Duration
import java.time.Instant
import java.time.InstantSource

class ReportEnrollmentStateChangeUseCaseImpl(
    private val context: Context,
    private val logger: Logger,
    private val instantSource: InstantSource,
    private val atomReporter: AtomReporter,
    private val dataStore: EnrollmentDataStore,
) : ReportEnrollmentStateChangeUseCase {

  private companion object {
    /**
     * TimedOut and Failed are refined by their repoResult, so TimedOut carrying TimeoutAckOffline
     * gives ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_OFFLINE. Any combination not matched falls
     * through to ENROLLMENT_FAILED.
     */
    fun EnrollmentActionResult.toEnrollmentResult(): EnrollmentResult {
      return when (this) {
        is EnrollmentActionResult.Success -> EnrollmentResult.ENROLLMENT_SUCCESS
        is EnrollmentActionResult.TimedOut ->
            when (repoResult) {
              is EnrollmentRepoResult.TimeoutAckOnline ->
                  EnrollmentResult.ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_ONLINE
              is EnrollmentRepoResult.TimeoutAckOffline ->
                  EnrollmentResult.ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_OFFLINE
              is EnrollmentRepoResult.TimeoutAckUnknown ->
                  EnrollmentResult.ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_UNKNOWN
              else -> EnrollmentResult.ENROLLMENT_TIMED_OUT
            }
        is EnrollmentActionResult.AttemptEnrollMultiWatchShowingDialog ->
            EnrollmentResult.ENROLLMENT_ERROR_ALREADY_ENROLLED_WITH_ANOTHER_WATCH
        is EnrollmentActionResult.PermissionCheckFailed ->
            EnrollmentResult.ENROLLMENT_ERROR_PERMISSION_CHECK_FAILED
        is EnrollmentActionResult.MissingNodeId -> EnrollmentResult.ENROLLMENT_ERROR_MISSING_NODE_ID
        is EnrollmentActionResult.Failed ->
            when (repoResult) {
              is EnrollmentRepoResult.ApiExceptionError ->
                  EnrollmentResult.ENROLLMENT_ERROR_API_EXCEPTION
              is EnrollmentRepoResult.UnknownError ->
                  EnrollmentResult.ENROLLMENT_ERROR_UNKNOWN_EXCEPTION
              else -> EnrollmentResult.ENROLLMENT_FAILED
            }
        else -> EnrollmentResult.ENROLLMENT_FAILED
      }
    }

    /**
     * This mapping is coarser than the enrollment one. Every TimedOut gives UNENROLLMENT_TIMED_OUT
     * whatever its repoResult, and results such as PermissionCheckFailed or
     * AttemptEnrollMultiWatchShowingDialog end in UNENROLLMENT_FAILED.
     */
    fun EnrollmentActionResult.toUnenrollmentResult(): UnenrollmentResult {
      return when (this) {
        is EnrollmentActionResult.Success -> UnenrollmentResult.UNENROLLMENT_SUCCESS
        is EnrollmentActionResult.TimedOut -> UnenrollmentResult.UNENROLLMENT_TIMED_OUT
        is EnrollmentActionResult.MissingNodeId ->
            UnenrollmentResult.UNENROLLMENT_ERROR_MISSING_NODE_ID
        is EnrollmentActionResult.Failed ->
            when (repoResult) {
              is EnrollmentRepoResult.ApiExceptionError ->
                  UnenrollmentResult.UNENROLLMENT_ERROR_API_EXCEPTION
              is EnrollmentRepoResult.UnknownError ->
                  UnenrollmentResult.UNENROLLMENT_ERROR_UNKNOWN_EXCEPTION
              else -> UnenrollmentResult.UNENROLLMENT_FAILED
            }
        else -> UnenrollmentResult.UNENROLLMENT_FAILED
      }
    }
  }

  /**
   * Only reads the clock and keeps no state, so concurrent actions each need their own returned
   * Instant.
   */
  override fun start(): Instant {
    logger.atInfo("ReportEnrollmentStateChangeUseCaseImpl: Starting enrollment state change")
    return instantSource.instant()
  }

  override suspend fun report(
      startInstant: Instant?,
      wasEnrollRequest: Boolean,
      result: EnrollmentActionResult,
      enrollmentMethod: CdasEnrollmentMethod,
      unenrollmentMethod: CdasEnrollmentMethod
  ) {
    // With no start time there is no latency to report, so no atom is sent and the stored
    // timestamp is left unchanged.
    if (startInstant == null) {
      logger.atError("ReportEnrollmentStateChangeUseCaseImpl: Enrollment state change is not started.")
      return
    }
    val endInstant = instantSource.instant()
    // For example, a start at 10:00:00.000 and an end at 10:00:02.500 give a latency of 2500 ms in
    // the atom.
    val latencyDuration = Duration.between(startInstant, endInstant)
    val lastStateChangeInstant = dataStore.getLastEnrollmentStateChangeTimestamp()
    // -1 means no earlier successful change is stored. Otherwise toSeconds truncates, so a gap of
    // 90.7 s is reported as 90.
    val durationSinceLastStateChangeSeconds =
        if (lastStateChangeInstant == null) {
          logger.atInfo(
              "ReportEnrollmentStateChangeUseCaseImpl: First time enrollment, reporting durationSinceLastUnenroll as -1."
          )
          -1L
        } else {
          Duration.between(lastStateChangeInstant, endInstant).toSeconds()
        }

    logger.atInfo(
        "ReportEnrollmentStateChangeUseCaseImpl: Reporting enrollment state change, wasEnrollRequest: $wasEnrollRequest, result: $result, latency: $latencyDuration, durationSinceLastStateChangeSeconds: $durationSinceLastStateChangeSeconds"
    )

    val atom =
        if (wasEnrollRequest) {
          // Fields follow the atom id and empty string in this order: result code, latency in
          // milliseconds, seconds since the last change, then the enrollment method.
          VendorAtomsLog.createVendorAtom(
              100311,
              "",
              result.toEnrollmentResult().number,
              latencyDuration.toMillis(),
              durationSinceLastStateChangeSeconds,
              enrollmentMethod.number)
        } else {
          // The unenroll atom has the same leading fields and then both methods, the enrollment
          // method before the unenrollment method.
          VendorAtomsLog.createVendorAtom(
              100312,
              "",
              result.toUnenrollmentResult().number,
              latencyDuration.toMillis(),
              durationSinceLastStateChangeSeconds,
              enrollmentMethod.number,
              unenrollmentMethod.number)
        }
    // The atom is sent before the timestamp update, so its duration is measured against the
    // previous change and not this one.
    atomReporter.report(atom)

    // Failures and timeouts leave the stored time alone. The value written is the same endInstant
    // that ended the latency, so the next report's duration starts exactly where this one ended.
    if (result is EnrollmentActionResult.Success) {
      dataStore.updateLastEnrollmentStateChangeTimestamp(endInstant)
    }
  }
}
