/*
 * Collects timing data for one unlock attempt and turns its final result into a vendor atom sent
 * through the AtomReporter. A caller invokes start() to stamp the begin instant, then the update
 * methods to record ranging and unlock latencies, then report() with the outcome. report() builds
 * the atom for that outcome, sends it only when one was built, and then clears the start instant
 * and both stored latencies for the next attempt.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.impl

import android.frameworks.stats.VendorAtom
import android.hardware.google.pixel.vendor.PixelAtoms.CrossDeviceUnlockEventOccurred.UnlockResult

import com.android.crossdeviceunlock.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult

import java.time.Duration
import java.time.Instant
import java.time.InstantSource

/**
 * Use Case impl for reporting the unlock event with the information collected throughout the
 * unlock steps.
 */
class ReportUnlockEventUseCaseImpl(
  private val logger: Logger,
  private val atomReporter: AtomReporter,
  private val instantSource: InstantSource,
) : ReportUnlockEventUseCase {

  /**
   * Stays null until start() runs; while null, total latency counts as 0, which blocks the success
   * and cancelled atoms.
   */
  private var unlockStartTimestamp: Instant? = null

  private var rangingLatencyMillis = 0L
  private var unlockLatencyMillis = 0L
  private var totalLatencyMillis = 0L

  override fun start() {
    logger.atInfo("ReportUnlockEventUseCaseImpl: starting unlock event")
    unlockStartTimestamp = instantSource.instant()
  }

  override fun updateRangingLatencyMs(rangingLatencyMillis: Long) {
    logger.atInfo("ReportUnlockEventUseCaseImpl: updateRangingLatencyMs: $rangingLatencyMillis")
    this.rangingLatencyMillis = rangingLatencyMillis
  }

  override fun updateUnlockLatencyMs(unlockLatencyMillis: Long) {
    logger.atInfo("ReportUnlockEventUseCaseImpl: updateUnlockLatencyMs: $unlockLatencyMillis")
    this.unlockLatencyMillis = unlockLatencyMillis
  }

  override suspend fun report(result: UnlockActionResult) {
    // A null atom means nothing is sent, but the stored state below is still cleared.
    createVendorAtom(result)?.let {
      logger.atInfo("ReportUnlockEventUseCaseImpl: reporting vendor atom: $it")
      atomReporter.report(it)
    }
    // Without this reset, a report() call with no fresh start() would measure total latency from
    // the previous attempt's start.
    unlockStartTimestamp = null
    rangingLatencyMillis = 0L
    unlockLatencyMillis = 0L
  }

  /**
   * The total runs from start() to the moment of the report; for example, starting at 10.000s and
   * reporting at 10.750s gives 750. It falls back to 0 if start() was never called.
   */
  private fun calculateTotalLatencyMillis(): Long =
    unlockStartTimestamp?.let { (Duration.between(it, instantSource.instant())).toMillis() } ?: 0L

  private fun createVendorAtom(result: UnlockActionResult): VendorAtom? =
    when (result) {
      is UnlockActionResult.UnlockSuccess -> {
        totalLatencyMillis = calculateTotalLatencyMillis()
        logger.atInfo("ReportUnlockEventUseCaseImpl: reporting unlock success")
        // A success atom needs all three latencies to be positive. For example, if
        // updateRangingLatencyMs was never called, the ranging latency stays 0 and nothing is
        // reported.
        if (
          rangingLatencyMillis > 0L && unlockLatencyMillis > 0L && totalLatencyMillis > 0L
        ) {
          createUnlockSuccessVendorAtom()
        } else {
          logger.atWarning(
            "ReportUnlockEventUseCaseImpl: not reporting unlock success due to missing latency" +
              " values: rangingLatencyMillis=$rangingLatencyMillis," +
              " unlockLatencyMillis=$unlockLatencyMillis," +
              " totalLatencyMillis=$totalLatencyMillis"
          )
          null
        }
      }

      is UnlockActionResult.UnlockCancelled -> {
        // A cancelled attempt needs only a positive total latency; its ranging and unlock
        // latencies go out as 0.
        val totalLatencyMillis = calculateTotalLatencyMillis()
        this.totalLatencyMillis = totalLatencyMillis
        if (totalLatencyMillis > 0L) {
          logger.atInfo("ReportUnlockEventUseCaseImpl: reporting unlock cancelled")
          createUnlockFailedVendorAtom(UnlockResult.CANCELLED, totalLatencyMillis)
        } else {
          logger.atWarning(
            "ReportUnlockEventUseCaseImpl: not reporting unlock cancelled due to missing total" +
              " latency values: totalLatencyMillis=$totalLatencyMillis"
          )
          null
        }
      }

      is UnlockActionResult.FailedPrecondition -> {
        logger.atInfo(
          "ReportUnlockEventUseCaseImpl: reporting failed precondition: ${result.error}"
        )
        // This branch and the later failure branches pass only a result code, so every latency
        // field in their atoms is 0.
        createUnlockFailedVendorAtom(result.error)
      }

      is UnlockActionResult.TimedOut -> {
        logger.atInfo("ReportUnlockEventUseCaseImpl: reporting timed out")
        createUnlockFailedVendorAtom(UnlockResult.TIMED_OUT)
      }

      is UnlockActionResult.SignChallengeFailed -> {
        logger.atInfo("ReportUnlockEventUseCaseImpl: reporting sign challenge failed")
        createUnlockFailedVendorAtom(UnlockResult.SIGN_CHALLENGE_FAILED)
      }

      is UnlockActionResult.VerifyChallengeFailed -> {
        logger.atInfo("ReportUnlockEventUseCaseImpl: reporting verify challenge failed")
        createUnlockFailedVendorAtom(UnlockResult.VERIFY_CHALLENGE_FAILED)
      }

      is UnlockActionResult.UnlockValidityUnavailable -> {
        logger.atInfo(
          "ReportUnlockEventUseCaseImpl: reporting unlock validity unavailable with reason:" +
            " ${result.reason}"
        )
        // A null reason is reported as UNLOCK_VALIDITY_EXPIRED.
        createUnlockFailedVendorAtom(result.reason ?: UnlockResult.UNLOCK_VALIDITY_EXPIRED)
      }
    }

  /**
   * Reads the stored fields, so it must run after totalLatencyMillis has been set in the success
   * branch.
   */
  private fun createUnlockSuccessVendorAtom(): VendorAtom =
    VendorAtomsLog.createVendorAtom(
      UNLOCK_EVENT_OCCURRED,
      "",
      UnlockResult.SUCCESS.number,
      totalLatencyMillis,
      rangingLatencyMillis,
      unlockLatencyMillis,
    )

  /**
   * Uses the same argument order as the success atom (result, total, ranging, unlock), and any
   * latency left out defaults to 0.
   */
  private fun createUnlockFailedVendorAtom(
    unlockResult: UnlockResult,
    totalLatencyInMillis: Long = 0L,
    rangingLatencyInMillis: Long = 0L,
    unlockLatencyInMillis: Long = 0L,
  ): VendorAtom =
    VendorAtomsLog.createVendorAtom(
      UNLOCK_EVENT_OCCURRED,
      "",
      unlockResult.number,
      totalLatencyInMillis,
      rangingLatencyInMillis,
      unlockLatencyInMillis,
    )

  companion object {

    // The atom id passed first to every VendorAtomsLog.createVendorAtom call here.
    private const val UNLOCK_EVENT_OCCURRED = 100384
  }
}
