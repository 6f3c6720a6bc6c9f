/*
 * A bound Android service answers proximity queries over a binder: anyWatchNearby runs one
 * coroutine ranging job at a time through ProximityRepository and reports the outcome to the
 * caller's callback, while the two availability queries block the binder thread until the
 * repository answers. Binder calls and lifecycle callbacks share three pieces of state: the
 * current callback, the current job and an atomic ranging flag. The flag is set before a job
 * launches and cleared when that job completes or cleanup runs. Unbinding, destruction and caller
 * cancellation all go through maybeCleanup, which reports an error to any waiting callback and
 * cancels the job.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.service

import android.content.Intent
import android.content.pm.PackageManager
import android.os.CancellationSignal
import android.os.ICancellationSignal
import android.os.IBinder
import android.proximity.IProximityProviderService
import android.proximity.IProximityResultCallback
import android.proximity.RangingParams

import androidx.lifecycle.lifecycleScope

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.ProximityRepository

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ProximityProviderService : Hilt_ProximityProviderService() {
  @Inject
  lateinit var logger: Logger

  @Inject lateinit var proximityRepository: ProximityRepository
  private var proximityResultCallback: IProximityResultCallback? = null
  private var rangingJob: Job? = null
  /**
   * Only the call whose compareAndSet flips this from false to true may launch a job; the job's
   * completion handler and maybeCleanup set it back to false.
   */
  private val isRanging = AtomicBoolean(false)

  private val onCancelListener =
    CancellationSignal.OnCancelListener {
      logger.atInfo("anyWatchNearby: cancelled")
      maybeCleanup()
    }

  override fun onCreate() {
    super.onCreate()
    logger.atInfo("onCreate")
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("onDestroy")
    maybeCleanup()
  }

  override fun onBind(intent: Intent): IBinder {
    super.onBind(intent)
    logger.atInfo("onBind $intent")
    return binder
  }

  override fun onUnbind(intent: Intent?): Boolean {
    logger.atInfo("onUnbind $intent")
    maybeCleanup()
    return super.onUnbind(intent)
  }

  /**
   * Runs asynchronously in lifecycleScope. It snapshots the job before cancelAndJoin and clears
   * the fields only if no newer job replaced it during the join, so a request started in the
   * meantime is not wiped.
   */
  private fun maybeCleanup() {
    lifecycleScope.launch {
      logger.atInfo("maybeCleanup: cancelling job for callback ${proximityResultCallback?.hashCode()}")
      // A callback still held here has no result yet, because the completion handler nulls it once
      // the job finishes.
      proximityResultCallback?.onError(22)
      proximityResultCallback = null
      val job = rangingJob
      job?.cancelAndJoin()
      if (rangingJob === job) {
        rangingJob = null
        isRanging.getAndSet(false)
      }
    }
  }

  private fun anyWatchNearbyInternal(
    params: RangingParams,
    proximityResultCallback: IProximityResultCallback,
  ): Boolean {
    // A concurrent request returns false without launching anything.
    if (!isRanging.compareAndSet(/* expect= */ false, /* update= */ true)) {
      logger.atInfo("anyWatchNearby: already running: ${rangingJob?.hashCode()}")
      return false
    }

    var thresholdMeters = params.thresholdMeters
    // A non-positive threshold falls back to the caller-supplied default in params.
    if (params.thresholdMeters <= 0) {
      logger.atInfo(
        "anyWatchNearby: invalid thresholdMeters: ${params.thresholdMeters}, using default thresholdMeters"
      )
      thresholdMeters = params.defaultThresholdMeters
    }

    var timeoutMillis = params.timeoutMillis

    // Only 1 to 5000 ms is accepted: 3000 is kept, while 0 or 6000 falls back to
    // defaultTimeoutMillis.
    if (params.timeoutMillis <= 0 || params.timeoutMillis > 5000L) {
      logger.atInfo(
        "anyWatchNearby: invalid timeoutMillis: ${params.timeoutMillis}, using default timeoutMillis"
      )
      timeoutMillis = params.defaultTimeoutMillis
    }

    val anyWatchNearbyJob =
      lifecycleScope.launch {
        logger.atInfo("anyWatchNearby: starting")
        val result = proximityRepository.anyWatchNearby(timeoutMillis.toLong(), thresholdMeters)
        logger.atInfo("anyWatchNearby: finished with result: $result")
        // A repository result of 0 is reported as success; any other value is passed to onError
        // unchanged.
        if (result == 0) {
          logger.atInfo("anyWatchNearby: onSuccess: $result")
          proximityResultCallback.onSuccess(0)
        } else {
          logger.atInfo("anyWatchNearby: onError: $result")
          proximityResultCallback.onError(result)
        }
      }
    rangingJob = anyWatchNearbyJob

    this.proximityResultCallback = proximityResultCallback
    // Runs on normal finish, failure or cancellation, so any ending resets all three fields and
    // frees the service for the next request.
    anyWatchNearbyJob.invokeOnCompletion {
      logger.atInfo("anyWatchNearby: job completed")
      this.proximityResultCallback = null
      this.rangingJob = null
      isRanging.getAndSet(false)
    }
    return true
  }

  private val binder =
    object : IProximityProviderService.Stub() {
      private fun ensurePermission() {
        // Checks the permission of the binder caller, not of this process; the SecurityException
        // goes back to the caller.
        if (
          checkCallingPermission(
            "com.google.android.crossdeviceaccessservice.primary.proximityprovider.service.PROXIMITY_PROVIDER_SERVICE"
          ) != PackageManager.PERMISSION_GRANTED
        ) {
          throw SecurityException("Caller does not have the required permission.")
        }
      }

      override fun anyWatchNearby(
        params: RangingParams,
        callback: IProximityResultCallback,
      ): ICancellationSignal? {
        logger.atInfo("anyWatchNearby")
        ensurePermission()
        if (!anyWatchNearbyInternal(params, callback)) {
          logger.atInfo("anyWatchNearby: already running")
          // The busy caller gets an error code on its callback and no cancellation transport.
          callback.onError(13)
          return null
        }
        val cancellationSignal = CancellationSignal.createTransport()
        // Snapshot of this request's job, taken right after the launch, so a later cancel cannot
        // end a newer request's job.
        val job = rangingJob
        // When the caller cancels its side of this transport while its own ranging job is still the
        // current one, onCancelListener runs maybeCleanup, which cancels that job.
        CancellationSignal.fromTransport(cancellationSignal).setOnCancelListener {
          lifecycleScope.launch { if (job != null && rangingJob === job) onCancelListener.onCancel() }
        }
        logger.atInfo("anyWatchNearby: returning cancellationTransport ${cancellationSignal.hashCode()}")
        return cancellationSignal
      }

      // Both queries lock the same Stub, so they run one at a time, and runBlocking holds the
      // binder thread until the lifecycleScope result arrives.
      @Synchronized
      override fun isProximityCheckingSupported(): Boolean {
        logger.atInfo("isProximityCheckingSupported")
        ensurePermission()
        val deferredResult = lifecycleScope.async { proximityRepository.isProximityCheckingSupported() }
        return runBlocking {
          deferredResult.await().also { logger.atInfo("isProximityCheckingSupported: $it") }
        }
      }

      @Synchronized
      override fun isProximityCheckingAvailable(): Int {
        ensurePermission()
        val deferredResult = lifecycleScope.async { proximityRepository.isProximityCheckingAvailable() }
        return runBlocking {
          deferredResult.await().also { logger.atInfo("isProximityCheckingAvailable: $it") }
        }
      }
    }

  /**
   * True while a ranging job reference is held, which lasts from launch until completion or
   * cleanup.
   */
  fun hasRangingJobs() = rangingJob != null

  companion object {}
}
