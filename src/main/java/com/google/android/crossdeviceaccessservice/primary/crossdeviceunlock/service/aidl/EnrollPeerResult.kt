/*
 * Extension that enrolls a peer by delegating its id to the service's enrollment use case,
 * returning that result unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

internal suspend fun CrossDeviceUnlockPrimaryServiceImpl.awaitEnrollmentResult(peerId: String) =
  enrollmentUseCase.enroll(peerId)
