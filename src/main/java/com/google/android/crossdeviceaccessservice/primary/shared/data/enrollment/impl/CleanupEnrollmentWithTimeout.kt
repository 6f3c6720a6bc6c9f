/*
 * Runs the repository's detailed cleanup for one node, cancelling it with
 * TimeoutCancellationException if it outlasts enrollmentTimeoutMs milliseconds.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout

internal suspend fun cleanupEnrollmentWithTimeout(repository: EnrollmentRepositoryImpl, associatedNodeId: String) =
  withTimeout(repository.enrollmentTimeoutMs.toDuration(DurationUnit.MILLISECONDS)) {
    repository.cleanupEnrollmentDataDetailed(associatedNodeId)
  }
