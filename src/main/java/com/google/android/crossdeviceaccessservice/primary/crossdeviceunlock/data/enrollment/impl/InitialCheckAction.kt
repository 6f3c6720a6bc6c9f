package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

/** Runs the initial enrollment check. */
internal suspend fun CrossDeviceUnlockEnrollmentRepoImpl.runInitialCheck() {
  // Suspends until performInitialCheck on this repo has finished.
  performInitialCheck()
}
