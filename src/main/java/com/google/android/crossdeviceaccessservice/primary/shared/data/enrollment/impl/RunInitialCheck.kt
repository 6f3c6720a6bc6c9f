/*
 * Delegates straight to the repository's performInitialCheck and suspends until it finishes.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl

internal suspend fun runInitialCheck(repository: EnrollmentRepositoryImpl) {
  repository.performInitialCheck()
}
