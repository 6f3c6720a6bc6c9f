/*
 * Runs as a background WorkManager job that turns its input data into an Intent for the
 * auto-enrollment window use case. It reads a node id, an action and a timestamp from the input
 * data, using keys defined in AutoEnrollmentWorkerUseCaseImpl, which enqueues this worker. It then
 * checks the feature capability that matches the action and passes its enabled flag and window
 * hours along with the other values. All work runs on the injected dispatcher. A missing node id
 * or action, an unsupported action, or an exception from the use case ends in failure, while
 * cancellation is rethrown.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.enrollment.impl

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability.FeatureCapabilityRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.AutoEnrollmentWindowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** Worker that triggers auto-enrollment in CDU. */
class AutoEnrollmentWorker(
  context: Context,
  workerParams: WorkerParameters,
  private val logger: Logger,
  private val autoEnrollmentWindowUseCase: AutoEnrollmentWindowUseCase,
  private val ioDispatcher: CoroutineDispatcher,
  private val featureCapabilityRepository: FeatureCapabilityRepository,
) : CoroutineWorker(context, workerParams) {

  /**
   * The result is the value of the withContext block, so each early `return@withContext` leaves
   * the whole job at once with that result and skips the steps after it.
   */
  override suspend fun doWork() =
    withContext(ioDispatcher) {
      logger.atInfo("AutoEnrollmentWorker: Starting AutoEnrollmentWorker.")

      // A missing node id returns failure rather than retry, so WorkManager will not run this
      // request again.
      val nodeId =
        inputData.getString(AutoEnrollmentWorkerUseCaseImpl.AUTO_ENROLLMENT_WORKER_NODE_ID) ?: run {
          logger.atWarning("AutoEnrollmentWorker: No nodeId found in AutoEnrollmentWorker!")
          return@withContext Result.failure()
        }

      val action =
        inputData.getString(AutoEnrollmentWorkerUseCaseImpl.AUTO_ENROLLMENT_WORKER_ACTION) ?: run {
          logger.atWarning("AutoEnrollmentWorker: No action found in AutoEnrollmentWorker!")
          return@withContext Result.failure()
        }

      // Null here means the action is not one of the two supported ones. This lookup runs before
      // the try block, so an exception from the repository is not caught by the handlers below.
      val (autoEnrollmentEnabled, autoEnrollmentWindowHours) =
        getAutoFlagValues(action) ?: return@withContext Result.failure()
      // -1 stands for "no timestamp". The enqueuing use case also writes -1 for a null timestamp,
      // so the receiver sees -1 whether the key is absent or the value was null.
      val timestamp =
        inputData.getLong(
          AutoEnrollmentWorkerUseCaseImpl.AUTO_ENROLLMENT_WORKER_TIMESTAMP,
          /* defaultValue= */ -1,
        )

      val autoEnrollmentIntent = Intent(action)
      autoEnrollmentIntent.putExtra("com.google.android.crossdeviceaccessservice.node.id", nodeId)
      autoEnrollmentIntent.putExtra(
        "com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_password_set_timestamp",
        timestamp,
      )
      autoEnrollmentIntent.putExtra(
        "com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_enabled",
        autoEnrollmentEnabled,
      )
      autoEnrollmentIntent.putExtra(
        "com.google.android.crossdeviceaccessservice.cdu_auto_enrollment_window_hours",
        autoEnrollmentWindowHours,
      )
      // Only the use case call is guarded, so a failure while building the intent above is not
      // turned into `Result.failure()`.
      try {
        logger.atInfo(
          "AutoEnrollmentWorker: Triggering $action auto-enrollment with" +
            " $nodeId, $timestamp, $autoEnrollmentEnabled, $autoEnrollmentWindowHours."
        )
        autoEnrollmentWindowUseCase(autoEnrollmentIntent)
      } catch (e: CancellationException) {
        logger.atInfo("AutoEnrollmentWorker: AutoEnrollmentWorker was cancelled.")
        throw e
      } catch (e: Exception) {
        logger.atError("AutoEnrollmentWorker: Failed to execute AutoEnrollmentWorker", e)
        return@withContext Result.failure()
      }

      return@withContext Result.success()
    }

  /**
   * The action picks the feature. The flag is true only when the status is exactly ENABLED, and a
   * null windowHours becomes 0. For example, WATCH_TRANSFER_COMPLETE with status ENABLED and
   * windowHours null gives (true, 0).
   */
  private suspend fun getAutoFlagValues(action: String): Pair<Boolean, Int>? {
    val autoEnrollmentFeature =
      when (action) {
        "com.google.android.pixelwatch.WATCH_SETTINGS_LSKF_UPDATED" ->
          FeatureCapabilityRepository.Feature.CDU_AUTO_WATCH_SETTINGS_LSKF
        "com.google.android.pixelwatch.WATCH_TRANSFER_COMPLETE" ->
          FeatureCapabilityRepository.Feature.CDU_AUTO_WATCH_TRANSFER
        else -> {
          logger.atError(
            "AutoEnrollmentWorker: Unsupported action for auto-enrollment: $action."
          )
          return null
        }
      }
    val featureCapability = featureCapabilityRepository.getFeatureCapability(autoEnrollmentFeature)
    val autoEnrollmentFeatureEnabled =
      featureCapability.capabilityStatus == FeatureCapabilityRepository.CapabilityStatus.ENABLED
    val autoEnrollmentWindowHours = featureCapability.windowHours ?: 0
    return Pair(autoEnrollmentFeatureEnabled, autoEnrollmentWindowHours)
  }

  companion object
}
