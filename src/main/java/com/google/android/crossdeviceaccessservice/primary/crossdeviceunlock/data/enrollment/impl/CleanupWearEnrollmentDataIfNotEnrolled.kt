/*
 * Clears the Wear enrollment data only when the caller reports the device as not enrolled.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

internal suspend fun cleanupWearEnrollmentDataIfNotEnrolled(
    repo: CrossDeviceUnlockEnrollmentRepoImpl,
    isEnrolled: Boolean,
) {
    if (!isEnrolled) repo.cleanupWearEnrollmentData()
}
