/*
 * Runs the device-secure check first, then passes the callback the enrolled associated node id
 * read from the repository.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback

internal suspend fun CrossDeviceUnlockPrimaryServiceImpl.getEnrolled(
    callback: IEnrolledCallback
) {
    checkDeviceSecureUseCase()
    callback.onResult(enrollmentRepository.getEnrolledAssociatedNodeId())
}
