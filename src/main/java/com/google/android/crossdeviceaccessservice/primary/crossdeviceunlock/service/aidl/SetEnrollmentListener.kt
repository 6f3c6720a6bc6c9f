/*
 * After the device-secure check, collects the enrollment status flow and pushes every status to
 * the listener, suspending for as long as collection runs.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback

internal suspend fun CrossDeviceUnlockPrimaryServiceImpl.setEnrollmentListener(
    listener: IEnrolledCallback,
    binder:CrossDeviceUnlockPrimaryServiceImplBinder,
) {
  checkDeviceSecureUseCase()
  enrollmentRepository.enrollmentStatusFlow.collect(EnrollmentListenerCollector(listener, this, binder))
}
