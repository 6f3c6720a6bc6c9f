package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus

internal class ShouldSetToggleOnCheck(private val viewModel: LeftBehindViewModel) {
  // The enrollment status only triggers re-evaluation; the enrollment itself is read from the view model.
  suspend operator fun invoke(
      capabilityStatus: CapabilityStatus,
      enrollmentStatus: EnrollmentStatus,
  ): Boolean {
    val isEnrolled = viewModel.isWatchEnrolled(viewModel.getCurrentAssociatedNodeId())
    // The toggle is on only when the current node is enrolled and capability is Ready; any other
    // capability status gives false.
    return isEnrolled && capabilityStatus == CapabilityStatus.Ready
  }
}
