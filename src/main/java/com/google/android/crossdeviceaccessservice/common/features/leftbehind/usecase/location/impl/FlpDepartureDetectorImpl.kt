/*
 * Records the device's current location from the fused location provider at high accuracy; any
 * failure other than cancellation is logged and yields false. Each pending request's cancellation
 * source sits in a shared list, so reset can cancel it and then clear the stored location.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetector
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportLocationRequestedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import android.location.Location
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import java.time.InstantSource
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class FlpDepartureDetectorImpl(
  private val fusedLocationClient: FusedLocationProviderClient,
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val reportLocationRequestedUseCase: ReportLocationRequestedUseCase,
) : DepartureDetector {
  /**
   * Synchronized because requests add and remove entries while reset may iterate; it holds only
   * unfinished requests.
   */
  private val cancellationTokenSources = Collections.synchronizedList(mutableListOf<CancellationTokenSource>())

  /** Location taken when the phone disconnected, null until obtained. */
  private var initialLocation: Location? = null

  override suspend fun obtainInitialLocation(): Boolean {
    val source = CancellationTokenSource()
    cancellationTokenSources.add(source)
    initialLocation =
      try {
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, source.token).await()
      } catch (e: Exception) {
        // Coroutine cancellation is rethrown so it reaches the caller rather than being logged as
        // a failed lookup.
        if (e is CancellationException) throw e
        logger.atWarning("FlpDepartureDetectorImpl: obtainInitialLocation failed", e)
        null
      } finally {
        // Runs on success, failure and cancellation, so finished requests never stay in the list.
        cancellationTokenSources.remove(source)
      }
    logger.atInfo("FlpDepartureDetectorImpl: initial location obtained=${initialLocation != null}")
    return initialLocation != null
  }

  override fun reset() {
    // Iterating a synchronized list requires holding its lock, unlike the single add, remove and
    // clear calls.
    synchronized(cancellationTokenSources) { cancellationTokenSources.forEach { it.cancel() } }
    cancellationTokenSources.clear()
    initialLocation = null
  }

  companion object {}
}
