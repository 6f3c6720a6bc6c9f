/*
 * Checks whether this phone's Wear data item still exists and, if it does not, unenrolls locally.
 * When the data is missing, it clears the enrollment datastore and reports an automatic
 * unenrollment with the LSKF-removed result. It then emits NotEnrolled and writes false into the
 * caller's isEnrolled reference.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.impl

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import kotlinx.coroutines.tasks.await
import kotlin.jvm.internal.Ref

internal suspend fun checkWearEnrollmentData(
    repo: CrossDeviceUnlockEnrollmentRepoImpl,
    isEnrolled: Ref.BooleanRef,
) {
    val localNodeId = repo.nodeClient.getLocalNode().await().id
    val uri = repo.createWearDataItemUri(localNodeId)
    // A non-null item means enrollment is still backed by Wear data, so the function returns here
    // and leaves isEnrolled untouched.
    if (repo.dataClient.getDataItem(uri).await() != null) {
        return
    }

    repo.logger.atInfo(
        "CrossDeviceUnlockEnrollmentRepoImpl: Wear enrollment data is missing, unenrolling locally."
    )
    val token = repo.reportEnrollmentStateChangeUseCase.start()
    repo.cleanupEnrollmentDataStore()
    repo.reportEnrollmentStateChangeUseCase.report(
        token,
        false,
        EnrollmentActionResult.UnenrollmentAdLskfRemoved,
        CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
        CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC,
    )
    repo._enrollmentStatusFlow.emit(EnrollmentStatus.NotEnrolled)
    isEnrolled.element = false
}
