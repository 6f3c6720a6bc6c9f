/*
 * Forwards each enrollment status from a flow to a binder callback as the enrolled node id, or
 * null when not enrolled. If delivery throws, it logs the error and cancels the binder's listener
 * job.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus

import kotlinx.coroutines.flow.FlowCollector

internal class EnrollmentListenerCollector(
    private val listener: IEnrolledCallback,
    private val service: CrossDeviceUnlockPrimaryServiceImpl,
    private val binder: CrossDeviceUnlockPrimaryServiceImplBinder,
) : FlowCollector<EnrollmentStatus> {
  override suspend fun emit(value: EnrollmentStatus) {
    // The listener receives null when no device is enrolled.
    val associatedDeviceId =
        when (value) {
          is EnrollmentStatus.Enrolled -> value.enrolledAssociatedNodeId
          is EnrollmentStatus.NotEnrolled -> null
        }
    // The catch stops a failing callback from throwing out of emit and into the flow's collect
    // call.
    try {
      listener.onResult(associatedDeviceId)
    } catch (e: Exception) {
      service.logger.atError("Failed to notify enrollment listener", e)
      // The safe call makes this do nothing when no listener job is set, so only the log remains.
      binder.enrollmentListenerJob?.cancel()
    }
  }
}
