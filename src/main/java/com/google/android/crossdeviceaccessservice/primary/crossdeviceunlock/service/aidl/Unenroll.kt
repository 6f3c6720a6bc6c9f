/*
 * Passes the peer id straight to the enrollment use case's unenroll.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

internal suspend fun CrossDeviceUnlockPrimaryServiceImpl.unenroll(peerId: String) =
    enrollmentUseCase.unenroll(peerId)
