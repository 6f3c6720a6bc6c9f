/*
 * Turns each emitted enrollment status into the fragment's device-selection visibility. Only an
 * Enrolled status that also has an enrolled display name shows the selection; every other status
 * hides it.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.fragment

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus

import kotlinx.coroutines.flow.FlowCollector

internal class EnrollmentStatusCollector(
    private val fragment: LockOnDisconnectSettingFragment
) : FlowCollector<EnrollmentStatus> {

  override suspend fun emit(status: EnrollmentStatus) {
    if (status !is EnrollmentStatus.Enrolled) {
      fragment.hideDeviceSelection()
      return
    }
    val deviceDisplayName: String =
        fragment.viewModel.getEnrolledAssociatedDisplayName()
            ?: run {
              fragment.hideDeviceSelection()
              return
            }
    fragment.logger.atInfo("Showing device selection $deviceDisplayName")
    fragment.showDeviceSelection(deviceDisplayName)
  }
}
