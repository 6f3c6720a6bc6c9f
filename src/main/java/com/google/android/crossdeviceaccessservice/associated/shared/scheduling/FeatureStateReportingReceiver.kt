/*
 * Runs every injected feature-state reporting use case concurrently when the reporting alarm
 * arrives. onReceive drops other actions and returns early if no use cases are bound. Otherwise it
 * calls goAsync and takes a ten-second wake lock, then launches the reports on the injected scope.
 * A finally block releases the lock and finishes the broadcast once all reports complete or fail.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.scheduling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.domain.usecase.logging.ReportFeatureStateUpdatedUseCase
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * A [BroadcastReceiver] that reports the states of features. It is triggered by an alarm.
 */
@AndroidEntryPoint
class FeatureStateReportingReceiver : Hilt_FeatureStateReportingReceiver() {
  @Inject lateinit var logger: Logger
  @Inject lateinit var reportStateUseCases: Map<Feature, @JvmSuppressWildcards ReportFeatureStateUpdatedUseCase>
  @Inject lateinit var ioScope: CoroutineScope
  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    logger.atInfo("FeatureStateReportingReceiver: Received feature state reporting alarm.")
    if (intent.action != "com.google.android.crossdeviceaccessservice.associated.shared.scheduling.action.REPORT_FEATURE_STATE") {
      logger.atWarning("FeatureStateReportingReceiver: Received intent with unexpected action: ${intent.action}")
      return
    }
    // Returning before goAsync avoids holding a wake lock with nothing to run.
    if (reportStateUseCases.isEmpty()) {
      logger.atWarning("FeatureStateReportingReceiver: No feature reporting use cases found.")
      return
    }
    val pendingResult: BroadcastReceiver.PendingResult? = goAsync()
    val wakeLock = WakeLockHelper.createWakeLock(context, "FeatureStateReportingReceiver::onReceive")
    // A timeout of 10 * 1000 ms, so 10 s, lets the lock lapse on its own if reporting hangs.
    wakeLock.acquire(10 * 1000L)
    ioScope.launch {
      try {
        reportStateUseCases.map { (feature, useCase) -> async {
          logger.atInfo("FeatureStateReportingReceiver: Running feature reporting for $feature.")
          try {
            useCase()
          } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope still stops the job rather than being logged
            // as a failure.
            throw e
          } catch (e: Exception) {
            // Catching other exceptions keeps one failing feature from failing awaitAll and
            // cancelling the other reports.
            logger.atWarning("FeatureStateReportingReceiver: Failed to report feature state for $feature: $e")
          }
        } }.awaitAll()
      } finally {
        // The timed lock may already have expired, so it is released only while still held.
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
        // Ends the async broadcast, whether or not the reports succeeded.
        pendingResult?.finish()
      }
    }
  }
  companion object
}
