package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.impl

/** Action used to run an initial check in the enrollment repository. */
internal class InitialCheckAction(private val repository: EnrollmentRepositoryImpl) {
  /** Runs initial check in the enrollment repository. */
  suspend operator fun invoke() {
    // All logic lives in the repository; this wrapper keeps no state of its own.
    repository.performInitialCheck()
  }
}
