/*
 * Starts the app: Hilt injects its fields, WorkManager takes its configuration from this class,
 * and feature-state reporting is scheduled when the process starts.
 */
package com.google.android.crossdeviceaccessservice.primary.core

import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.google.android.crossdeviceaccessservice.primary.core.usecase.scheduling.ScheduleFeatureStateReportingUseCase

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Provider

/** [Application]. */
@HiltAndroidApp
class CrossDeviceAccessServiceApplication : Hilt_CrossDeviceAccessServiceApplication(),
  Configuration.Provider {

  @Inject lateinit var workerFactory: HiltWorkerFactory
  @Inject lateinit var workManagerExecutorProvider: Provider<*>

  @Inject lateinit var scheduleUseCase: ScheduleFeatureStateReportingUseCase

  /**
   * A new Configuration is built on each read. The injected provider must yield an Executor, or
   * the cast throws ClassCastException when WorkManager reads this.
   */
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder()
      .setWorkerFactory(workerFactory)
      .setTaskExecutor(workManagerExecutorProvider.get() as Executor)
      .setMinimumLoggingLevel(Log.DEBUG)
      .build()

  override fun onCreate() {
    // Hilt injects the lateinit fields during super.onCreate, so it must run before
    // scheduleUseCase is invoked.
    super.onCreate()
    scheduleUseCase()
  }
}
