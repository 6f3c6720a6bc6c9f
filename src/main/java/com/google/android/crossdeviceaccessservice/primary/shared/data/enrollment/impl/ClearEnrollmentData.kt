/*
 * Deletes the data items matching the repository's enrollment URI and emits NotEnrolled only after
 * that task completes; a failed delete throws before the emit.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import kotlinx.coroutines.tasks.await

internal suspend fun clearEnrollmentData(repository: EnrollmentRepositoryImpl) {
  repository.dataClient.deleteDataItems(repository.createDataItemUri()).await()
  repository._enrollmentStatusFlow.emit(EnrollmentStatus.NotEnrolled)
}
