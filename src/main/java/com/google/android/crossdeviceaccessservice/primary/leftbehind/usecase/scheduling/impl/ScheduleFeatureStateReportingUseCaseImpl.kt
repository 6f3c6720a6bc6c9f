/*
 * Keeps one periodic WorkManager job that runs ReportFeatureStateWorker about every 12 hours,
 * enqueued under a fixed unique name so that repeated calls keep a single schedule.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.scheduling.impl

import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.scheduling.ScheduleFeatureStateReportingUseCase
import com.google.android.crossdeviceaccessservice.primary.leftbehind.worker.ReportFeatureStateWorker

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScheduleFeatureStateReportingUseCaseImpl
@Inject
constructor(private val workManager: WorkManager) : ScheduleFeatureStateReportingUseCase {

  override operator fun invoke() {
    // With a 1 hour flex, each run falls in the last hour of its 12 hour period, between hours 11
    // and 12. When the worker returns retry, linear backoff waits 30, then 60, then 90 minutes.
    val workRequest =
      PeriodicWorkRequestBuilder<ReportFeatureStateWorker>(
          REPETITION_INTERVAL_HOURS,
          TimeUnit.HOURS,
          FLEX_INTERVAL_HOURS,
          TimeUnit.HOURS,
        )
        .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_DELAY_MINUTES, TimeUnit.MINUTES)
        .build()

    // Unique work name, so an existing schedule is replaced rather than duplicated.
    workManager.enqueueUniquePeriodicWork(
      WORK_NAME,
      ExistingPeriodicWorkPolicy.UPDATE,
      workRequest,
    )
  }

  private companion object {
    const val REPETITION_INTERVAL_HOURS = 12L
    const val FLEX_INTERVAL_HOURS = 1L
    const val BACKOFF_DELAY_MINUTES = 30L
    /**
     * Renaming this leaves any job enqueued under the old name running beside the new one.
     */
    const val WORK_NAME = "leftbehind.ReportFeatureStateWorker"
  }
}
