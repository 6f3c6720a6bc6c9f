package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

/** Action to unenroll a device from the enrollment repository. */
internal class UnenrollAction(
  private val repository: EnrollmentRepositoryImpl,
  private val associatedNodeId: String,
) {

  /** Unenrolls the associated device from the enrollment repository. */
  suspend operator fun invoke() = repository.cleanupEnrollmentData(associatedNodeId)
}
