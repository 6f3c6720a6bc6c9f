package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

/**
 * Passes peerId through unchecked and returns the enrollment result as is.
 */
suspend fun CrossDeviceUnlockPrimaryServiceImpl.enrollProcessResult(peerId: String) =
        enrollmentUseCase.enroll(peerId)
