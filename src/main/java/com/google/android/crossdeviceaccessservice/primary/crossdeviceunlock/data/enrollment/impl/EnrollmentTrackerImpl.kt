/*
 * Keeps at most one in-progress enrollment in memory, with a coroutine mutex so start and complete
 * calls from different coroutines do not interleave. A caller claims the slot with
 * tryStartEnrollment, and a completeEnrollment call with the same peerId completes that
 * enrollment's deferred result and frees the slot for the next start.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentTracker

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Implementation of [EnrollmentTracker] that tracks enrollment operations. */
class EnrollmentTrackerImpl(private val logger: Logger) : EnrollmentTracker {
  private var ongoingEnrollment: EnrollmentTracker.OngoingEnrollment? = null
  private val mutex = Mutex()

  /**
   * Returns null when this call claimed the slot, and the already running enrollment otherwise;
   * for example, a second start for any peer while one is ongoing returns the first.
   */
  override suspend fun tryStartEnrollment(
    type: EnrollmentTracker.EnrollmentType,
    peerId: String,
  ): EnrollmentTracker.OngoingEnrollment? {
    mutex.withLock {
      if (ongoingEnrollment != null) {
        logger.atInfo("EnrollmentTrackerImpl: Enrollment already in progress: $ongoingEnrollment")
        return ongoingEnrollment
      }

      val enrollment = EnrollmentTracker.OngoingEnrollment(type, peerId)
      ongoingEnrollment = enrollment
      logger.atInfo("EnrollmentTrackerImpl: Started enrollment: $enrollment")
      return null
    }
  }

  override suspend fun completeEnrollment(peerId: String, result: EnrollmentResult) {
    mutex.withLock {
      val current = ongoingEnrollment
      // A completion for a peer other than the ongoing one is ignored and leaves the slot held, so
      // only the matching peer can release it.
      if (current == null || current.peerId != peerId) {
        logger.atWarning(
          "EnrollmentTrackerImpl: No ongoing enrollment to complete for peer: " +
            "$peerId, current: $current"
        )
        return
      }

      logger.atInfo(
        "EnrollmentTrackerImpl: Completing enrollment: $current with result: $result"
      )
      current.deferredResult.complete(result)
      ongoingEnrollment = null
    }
  }

  companion object
}
