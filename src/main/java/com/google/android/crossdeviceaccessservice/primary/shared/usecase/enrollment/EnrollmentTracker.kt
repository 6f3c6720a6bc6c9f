package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** Tracks the progress and exchanges the enrollment result. */
interface EnrollmentTracker {
  /** Which enrollment procedure type is being performed. */
  enum class EnrollmentType {
    /**
     * Each [OngoingEnrollment] records one of these types with its peer id. Its deferred result is
     * nullable, so callers waiting on it must handle null as well as an [EnrollmentResult].
     */
    AUTO,
    MANUAL
  }

  /** Represents an ongoing enrollment, holding its deferred result. */
  class OngoingEnrollment(
    val type: EnrollmentType,
    val peerId: String,
    val deferredResult: CompletableDeferred<EnrollmentResult?> = CompletableDeferred()
  )

  /**
   * Attempts to start a new enrollment.
   *
   * @return a deferred result if the enrollment was started successfully, null otherwise. The
   * deferred result will be completed once the current enrollment is finished.
   */
  suspend fun tryStartEnrollment(
    enrollmentType: EnrollmentType,
    peerId: String,
  ): Deferred<EnrollmentResult?>?

  /** Marks the ongoing enrollment for the given peer id as completed with [result]. */
  suspend fun completeEnrollment(peerId: String, result: EnrollmentResult)
}
