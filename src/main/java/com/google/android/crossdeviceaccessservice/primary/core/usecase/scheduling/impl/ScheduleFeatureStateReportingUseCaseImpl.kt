/*
 * Enqueues a periodic WorkManager job that runs ReportFeatureStateWorker. It does so only when a
 * UserManager is available and the user is unlocked. Repeated calls reuse one unique work name, so
 * they change the existing schedule instead of adding a second job.
 */
package com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.impl

import android.content.Context
import android.os.UserManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.ScheduleFeatureStateReportingUseCase
import com.google.android.crossdeviceaccessservice.primary.core.worker.ReportFeatureStateWorker
import dagger.Lazy
import java.util.concurrent.TimeUnit

class ScheduleFeatureStateReportingUseCaseImpl(
  private val workManager: Lazy<WorkManager>,
  private val logger: Logger,
  private val context: Context,
) : ScheduleFeatureStateReportingUseCase {

  override operator fun invoke() {
    val userManager = context.getSystemService(UserManager::class.java)

    if (userManager == null) {
      logger.atInfo("Not scheduling feature state reporting work request for null user manager.")
      return
    }
    // While the user is still locked (direct boot), this returns without enqueuing and nothing
    // here retries. The work is scheduled only by a later call made after unlock.
    if (!userManager.isUserUnlocked()) {
      logger.atInfo("Not scheduling feature state reporting work request for direct boot mode.")
      return
    }

    // Repeats every 12 hours with a 1 hour flex window; failed runs back off linearly from 30 minutes.
    val request =
      PeriodicWorkRequest.Builder(
          ReportFeatureStateWorker::class.java,
          12L,
          TimeUnit.HOURS,
          1L,
          TimeUnit.HOURS,
        )
        .setBackoffCriteria(BackoffPolicy.LINEAR, 30L,
            TimeUnit.MINUTES,
        )
        .build()

    // With UPDATE, an already enqueued job with this name takes on the new request's settings. If
    // no such job exists, the request is enqueued. The lazy WorkManager is obtained only once both
    // checks above have passed.
    workManager.get().enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    logger.atInfo("Scheduled feature state reporting work request: $request")
  }

  companion object {
    /** The unique name for the feature state reporting worker. */
    const val WORK_NAME: String = "leftbehind.ReportFeatureStateWorker"
  }
}
