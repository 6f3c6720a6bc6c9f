package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus
import kotlinx.coroutines.tasks.await

/** Action to for cleaning up enrollment data held in the enrollment repository. */
internal class CleanupEnrollmentDataAction(private val repository: EnrollmentRepositoryImpl) {

  /**
   * Cleans up enrollment data held in the enrollment repository and emits new not enrolled status.
   */
  suspend operator fun invoke() {
    // Awaits the delete so NotEnrolled is emitted only after it finishes; a failed delete throws
    // and nothing is emitted.
    repository.dataClient.deleteDataItems(repository.createDataItemUri()).await()
    repository._enrollmentStatusFlow.emit(EnrollmentStatus.NotEnrolled)
  }
}
