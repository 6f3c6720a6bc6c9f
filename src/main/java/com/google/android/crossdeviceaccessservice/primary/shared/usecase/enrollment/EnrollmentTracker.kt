package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

import kotlinx.coroutines.CompletableDeferred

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
   * @return null if this call started the enrollment, otherwise the enrollment already in
   * progress, whose deferred result is completed once it is finished.
   */
  suspend fun tryStartEnrollment(
    enrollmentType: EnrollmentType,
    peerId: String,
  ): OngoingEnrollment?

  /** Marks the ongoing enrollment for the given peer id as completed with [result]. */
  suspend fun completeEnrollment(peerId: String, result: EnrollmentResult)
}
