/*
 * Clears the Wear enrollment data unconditionally, without checking enrollment state first.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

internal suspend fun cleanupWearEnrollmentDataOnUnenroll(repo: CrossDeviceUnlockEnrollmentRepoImpl) {
    repo.cleanupWearEnrollmentData()
}
