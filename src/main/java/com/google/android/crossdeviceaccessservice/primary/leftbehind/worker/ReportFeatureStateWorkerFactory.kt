/*
 * Lets WorkManager build ReportFeatureStateWorker, whose constructor needs a reporter, an
 * enrollment repository, a logger and a capability checker that default reflective construction
 * cannot pass. The factory holds these and injects them into each worker it creates.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.capability.CapabilityChecker

class ReportFeatureStateWorkerFactory(
  private val atomReporter: AtomReporter,
  private val enrollmentRepository: EnrollmentRepository,
  private val logger: Logger,
  private val capabilityChecker: CapabilityChecker,
) : WorkerFactory() {

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters,
  ): ListenableWorker? {
    return if (workerClassName == ReportFeatureStateWorker::class.java.name) {
      ReportFeatureStateWorker(
        appContext,
        workerParameters,
        atomReporter,
        enrollmentRepository,
        logger,
        capabilityChecker,
      )
    } else {
      // Returning null for any other class name lets WorkManager fall back to its default way of
      // creating that worker.
      null
    }
  }
}
