/*
 * Answers a binder request for the enrolled associated node id by reading it from the service's
 * enrollment repository and passing it to the caller's callback.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure.CheckDeviceSecureUseCase

internal class GetEnrolledAction(
  private val impl: CrossDeviceUnlockPrimaryServiceImpl,
  private val callback: IEnrolledCallback,
) {

  suspend operator fun invoke() {
    // The device-secure check runs first, so if it throws, the repository is never read and the
    // callback never fires.
    impl.checkDeviceSecureUseCase()
    val result = impl.enrollmentRepository.getEnrolledAssociatedNodeId()
    callback.onResult(result)
  }
}
