/*
 * Measures and reports enrollment and unenrollment outcomes as vendor atoms. A caller gets a start
 * instant from start(), keeps it, and later passes it to report(). report() measures elapsed
 * milliseconds against the same InstantSource and builds either an enrollment atom or an
 * unenrollment atom. The companion functions map EnrollmentActionResult onto the atoms' result and
 * unenrollment-reason enums. Either builder can return null to suppress reporting when the timing
 * is missing or not positive.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockResult
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockUnenrollmentTriggered.UnenrollmentReason as CrossDeviceUnlockUnenrollmentReason
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportEnrollmentStateChangeUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.ext.toEnrollmentResult

import java.time.Duration
import java.time.Instant
import java.time.InstantSource

/**
 * start and report both read instantSource, so a duration is measured on a single clock.
 */
class ReportEnrollmentStateChangeUseCaseImpl(
  private val atomReporter: AtomReporter,
  private val logger: Logger,
  private val instantSource: InstantSource
) : ReportEnrollmentStateChangeUseCase {

  private companion object {
    /**
     * Success, TimedOut, AlreadyEnrolled and AlreadyRunning map one to one. The listed error
     * variants all collapse into FAILURE, and any type not listed falls back to RESULT_UNKNOWN.
     */
    fun toCrossDeviceUnlockResult(
      result: EnrollmentActionResult,
    ): CrossDeviceUnlockResult =
      when (result) {
        is EnrollmentActionResult.Success -> CrossDeviceUnlockResult.RESULT_SUCCESS
        is EnrollmentActionResult.TimedOut -> CrossDeviceUnlockResult.REQUEST_TIMED_OUT
        is EnrollmentActionResult.AlreadyEnrolled -> CrossDeviceUnlockResult.ALREADY_ENROLLED
        is EnrollmentActionResult.AlreadyRunning -> CrossDeviceUnlockResult.ALREADY_RUNNING
        is EnrollmentActionResult.UserAuthenticationFailed ->
          when (result.error) {
            // Only the canceled and auth error codes get specific results. Any other
            // UserAuthenticationFailed error gives RESULT_UNKNOWN, not FAILURE.
            EnrollmentResult.ERROR_USER_CANCELED -> CrossDeviceUnlockResult.CANCELLED
            EnrollmentResult.ERROR_USER_AUTH -> CrossDeviceUnlockResult.AUTH_FAILED
            else -> CrossDeviceUnlockResult.RESULT_UNKNOWN
          }
        is EnrollmentActionResult.AssociatedDeviceUnauthenticated -> CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.Failed -> CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.AssociatedDeviceStoreChallengeFailed ->
          CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.EnrollResponseError -> CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.MissingChallenge -> CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.MissingExpirationTimestamp -> CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.AttestationError -> CrossDeviceUnlockResult.FAILURE
        is EnrollmentActionResult.EnrollAttestationResponseError -> CrossDeviceUnlockResult.FAILURE
        else -> CrossDeviceUnlockResult.RESULT_UNKNOWN
      }

    /**
     * Results that are not unenrollment variants, such as Success, yield
     * UNENROLLMENT_REASON_UNSPECIFIED.
     */
    fun toUnenrollmentReason(
      result: EnrollmentActionResult
    ): CrossDeviceUnlockUnenrollmentReason =
      when (result) {
        is EnrollmentActionResult.UnenrollmentPdLskfRemoved ->
          CrossDeviceUnlockUnenrollmentReason.UNENROLLMENT_REASON_PD_LSKF_REMOVED
        is EnrollmentActionResult.UnenrollmentAdLskfRemoved ->
          CrossDeviceUnlockUnenrollmentReason.UNENROLLMENT_REASON_AD_LSKF_REMOVED
        is EnrollmentActionResult.UnenrollmentUserInitiated ->
          CrossDeviceUnlockUnenrollmentReason.UNENROLLMENT_REASON_USER
        is EnrollmentActionResult.UnenrollmentAdAttestationExpired ->
          CrossDeviceUnlockUnenrollmentReason.UNENROLLMENT_REASON_ATTESTATION_EXPIRED
        else -> CrossDeviceUnlockUnenrollmentReason.UNENROLLMENT_REASON_UNSPECIFIED
      }
  }

  /**
   * No state is stored, so the caller must keep the returned instant and pass it back to report.
   */
  override fun start(): Instant {
    logger.atInfo("ReportEnrollmentStateChangeUseCaseImpl: starting enrollment event")
    return instantSource.instant()
  }

  override suspend fun report(
    startInstant: Instant?,
    isEnrollmentEvent: Boolean,
    enrollmentActionResult: EnrollmentActionResult,
    sourcePhoneType: CdasEnrollmentMethod,
    watchType: CdasEnrollmentMethod
  ) {
    // A null start yields 0. For example, a start at 10.000s and a current time of 12.500s give
    // 2500. A clock that moved backwards gives a negative value, which the builders treat like a
    // missing start.
    val durationMillis =
      startInstant?.let { Duration.between(it, instantSource.instant()).toMillis() } ?: 0L

    val atom =
      if (isEnrollmentEvent) {
        createEnrollmentVendorAtom(
          enrollmentActionResult = enrollmentActionResult,
          sourcePhoneType = sourcePhoneType,
          enrollmentLatencyMillis = durationMillis
        )
      } else {
        createUnenrollmentVendorAtom(
          enrollmentActionResult = enrollmentActionResult,
          sourcePhoneType = sourcePhoneType,
          watchType = watchType,
          enrollmentDurationMillis = durationMillis
        )
      }
    // A null atom means a builder rejected the timing and has already logged a warning, so nothing
    // is reported.
    if (atom == null) {
      return
    }

    logger.atInfo("ReportEnrollmentStateChangeUseCaseImpl: reporting vendor atom: $atom")
    atomReporter.report(atom)
  }

  private fun createEnrollmentVendorAtom(
    enrollmentActionResult: EnrollmentActionResult,
    sourcePhoneType: CdasEnrollmentMethod,
    enrollmentLatencyMillis: Long
  ): VendorAtom? {
    // Latency is kept only for Success, and other results report 0 and are never suppressed. A
    // Success with a null start, or with a clock that did not advance, is dropped.
    val latencyMillis =
      if (enrollmentActionResult is EnrollmentActionResult.Success) enrollmentLatencyMillis else 0L
    if (enrollmentActionResult is EnrollmentActionResult.Success && latencyMillis <= 0) {
      logger.atWarning(
        "ReportEnrollmentStateChangeUseCaseImpl: not reporting enrollment success due to missing" +
          " latency values: enrollmentLatencyMillis=$latencyMillis"
      )
      return null
    }
    // Positional field order: mapped result, enrollment result number, source phone type, then
    // latency.
    return VendorAtomsLog.createVendorAtom(
      100382,
      "",
      toCrossDeviceUnlockResult(enrollmentActionResult).number,
      enrollmentActionResult.toEnrollmentResult().number,
      sourcePhoneType.number,
      latencyMillis,
    )
  }

  private fun createUnenrollmentVendorAtom(
    enrollmentActionResult: EnrollmentActionResult,
    sourcePhoneType: CdasEnrollmentMethod,
    watchType: CdasEnrollmentMethod,
    enrollmentDurationMillis: Long
  ): VendorAtom? {
    // Unlike enrollment, an unenrollment is dropped whenever the duration is not positive,
    // whatever the result, and this includes a null startInstant.
    if (enrollmentDurationMillis <= 0) {
      logger.atWarning(
        "ReportEnrollmentStateChangeUseCaseImpl: not reporting unenrollment due to missing start" +
          " timestamp"
      )
      return null
    }
    // The result field is always RESULT_SUCCESS, and 0L and -1L are constants. Only the watch
    // type, duration, source phone type and mapped reason vary between calls.
    return VendorAtomsLog.createVendorAtom(
      100383,
      "",
      CrossDeviceUnlockResult.RESULT_SUCCESS.number,
      watchType.number,
      enrollmentDurationMillis,
      sourcePhoneType.number,
      0L,
      -1L,
      /* unenrollmentReason= */ toUnenrollmentReason(enrollmentActionResult).number
    )
  }
}
