/*
 * Unenrolls the peer via the service's enrollment use case, returning that call's result.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

private class UnenrollResult(
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
  private val peerId: String
) {
  suspend operator fun invoke() = service.enrollmentUseCase.unenroll(peerId)
}
