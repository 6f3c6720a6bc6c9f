/*
 * Runs the Wear enrollment check within ENROLLMENT_TIMEOUT and turns a timeout or any other
 * exception into a logged warning, so the caller continues with isEnrolled unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.CrossDeviceUnlockConstants
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref

internal suspend fun checkWearEnrollmentWithTimeout(
    repo: CrossDeviceUnlockEnrollmentRepoImpl,
    isEnrolled: Ref.BooleanRef,
) {
    try {
        withTimeout(CrossDeviceUnlockConstants.ENROLLMENT_TIMEOUT) { checkWearEnrollmentData(repo, isEnrolled) }
    } catch (e: TimeoutCancellationException) {
        repo.logger.atWarning(
            "CrossDeviceUnlockEnrollmentRepoImpl: Timeout while checking Wear enrollment data.",
            e,
        )
    } catch (e: Exception) {
        repo.logger.atWarning(
            "CrossDeviceUnlockEnrollmentRepoImpl: Failed to check Wear enrollment data.",
            e,
        )
    }
}
