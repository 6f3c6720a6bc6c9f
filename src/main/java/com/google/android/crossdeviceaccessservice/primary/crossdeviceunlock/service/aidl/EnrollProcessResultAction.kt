package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

/** Action to process the result received from Secondary device during enrollment. */
internal class EnrollProcessResultAction(
  private val service: CrossDeviceUnlockPrimaryServiceImpl,
  private val peerId: String,
) {
  /** Attempt to process the result received from the Secondary device during enrollment. */
  suspend operator fun invoke() = service.enrollmentUseCase.enroll(peerId)
}
