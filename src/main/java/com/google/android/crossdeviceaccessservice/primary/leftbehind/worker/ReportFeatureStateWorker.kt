package com.google.android.crossdeviceaccessservice.primary.leftbehind.worker

import android.content.Context
import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentState as EnrollmentState

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker

/**
 * A worker that reports the feature's enrollment state.
 *
 * The state is only reported when at least one node supports the feature.
 */
class ReportFeatureStateWorker(
  context: Context,
  parameters: WorkerParameters,
  private val atomReporter: AtomReporter,
  private val enrollmentRepository: EnrollmentRepository,
  private val logger: Logger,
  private val capabilityChecker: CapabilityChecker,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    // A tri-state result: null means the capability check itself failed, not that the capability
    // is absent.
    val isFeatureSupported = capabilityChecker.anyNodeSupported(CAPABILITY_LEFT_BEHIND_REMINDER)

    when (isFeatureSupported) {
      false -> {
        // The capability is missing on all nodes; nothing to report.
        logger.atInfo(LOG_SKIP_ON_UNSUPPORTED)
        return Result.success()
      }
      // Retrying uses the scheduler's linear 30-minute backoff rather than waiting for the next
      // 12-hour period.
      null -> {
        // If the check failed, we should retry later as the state is unknown.
        logger.atWarning(LOG_RETRY_ON_ERROR)
        return Result.retry()
      }
      // Reads the flow's current value without suspending, so the report reflects whatever status
      // is held when the worker runs. The when is an expression and must stay exhaustive, so any
      // new status subtype has to be mapped here before this compiles.
      true -> {
        // The capability was supported. Proceed with reporting the feature state.
        val enrollmentState =
          when (enrollmentRepository.enrollmentStatusFlow.value) {
            is EnrollmentStatus.Enrolled -> EnrollmentState.ENROLLMENT_STATE_ENROLLED
            is EnrollmentStatus.NotEnrolled -> EnrollmentState.ENROLLMENT_STATE_NOT_ENROLLED
          }
        logger.atInfo("$LOG_PREFIX Logging state: ${enrollmentState.name}")
        // The identifier is left empty. The enrollment state travels only as the enum's number.
        val atom =
          VendorAtomsLog.createVendorAtom(
            /* atomId= */ ATOM_ID_FEATURE_STATE_UPDATED,
            /* identifier= */ "",
            /* value= */ enrollmentState.number,
          )
        atomReporter.report(atom)
        return Result.success()
      }
    }
  }

  companion object {
    private const val CAPABILITY_LEFT_BEHIND_REMINDER = "left_behind_reminder"
    private const val ATOM_ID_FEATURE_STATE_UPDATED = 100378
    private const val LOG_PREFIX = "leftBehind.ReportFeatureStateWorker:"
    private const val LOG_SKIP_ON_UNSUPPORTED =
      "$LOG_PREFIX Skipping state reporting because capability is unavailable on any node."
    private const val LOG_RETRY_ON_ERROR =
      "$LOG_PREFIX Could not determine capability, retrying later."
  }
}
