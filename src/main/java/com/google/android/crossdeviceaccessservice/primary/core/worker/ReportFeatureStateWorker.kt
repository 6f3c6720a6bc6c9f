/*
 * Runs every per-feature reporting use case in parallel on the IO dispatcher and folds their
 * results into one WorkManager result. Any RETRY outranks any FAILURE, which outranks success. A
 * set in the companion object is shared by all worker instances in the process and remembers
 * features that already succeeded. On a retry, only the other features run again. The set is
 * emptied at attempt 0 and after a fully successful run.
 */
package com.google.android.crossdeviceaccessservice.primary.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ReportFeatureStateWorker(
    context: Context,
    parameters: WorkerParameters,
    private val reportStateUseCases: Map<Feature, ReportFeatureStateUpdatedUseCase>,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result =
    withContext(ioDispatcher) {
      logger.atInfo(
        "ReportFeatureStateWorker: Starting periodic feature state reporting. UseCases: ${reportStateUseCases.size}",
      )

      // runAttemptCount is 0 only on a fresh periodic run, not a retry. A run that ended in
      // FAILURE leaves its successes in the set, and they are dropped here.
      if (runAttemptCount == 0) {
        logger.atInfo(
          "ReportFeatureStateWorker: Fresh run (attempt 0), clearing successful use cases cache.",
        )
        successfulUseCasesCache.clear()
      }

      val results =
        reportStateUseCases.map { (feature, useCase) ->
          async {
            if (feature in successfulUseCasesCache) {
              logger.atInfo(
                "ReportFeatureStateWorker: Reporting [$feature] already succeeded in" +
                  " a previous attempt. Skipping.",
              )
              return@async ReportFeatureStateUpdatedUseCase.Result.SUCCESS
            }
            try {
              logger.atInfo("ReportFeatureStateWorker: Running reporting [$feature]")
              // A thrown exception becomes FAILURE for this feature only. Because it is caught
              // inside the async block, the sibling reports keep running.
              val result = useCase()
              if (result == ReportFeatureStateUpdatedUseCase.Result.SUCCESS) {
                successfulUseCasesCache.add(feature)
              }
              logger.atInfo(
                "ReportFeatureStateWorker: Reporting [$feature] completed with result:" +
                  " $result",
              )
              result
            } catch (e: CancellationException) {
              throw e
            } catch (e: Exception) {
              logger.atError(
                "ReportFeatureStateWorker: Reporting [$feature] threw exception",
                e,
              )
              ReportFeatureStateUpdatedUseCase.Result.FAILURE
            }
          }
        }

      val statuses = results.awaitAll()

      // Example: statuses [SUCCESS, RETRY, FAILURE] yield retry. On the next attempt, the SUCCESS
      // feature is skipped through the set and the other two run again.
      if (statuses.any { it == ReportFeatureStateUpdatedUseCase.Result.RETRY }) {
        logger.atInfo("ReportFeatureStateWorker: One or more features requested retry, retrying worker.")
        return@withContext Result.retry()
      }

      if (statuses.any { it == ReportFeatureStateUpdatedUseCase.Result.FAILURE }) {
        logger.atInfo("ReportFeatureStateWorker: One or more features failed.")
        return@withContext Result.failure()
      }

      logger.atInfo("ReportFeatureStateWorker: All features completed successfully.")
      // Emptied so that the next period reports every feature.
      successfulUseCasesCache.clear()
      return@withContext Result.success()
    }

  companion object {
    /** Features already reported successfully in the current run, kept across retry attempts. */
    internal val successfulUseCasesCache = ConcurrentHashMap.newKeySet<Feature>()
  }
}
