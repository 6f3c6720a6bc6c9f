/*
 * Decides whether the feature toggle should show as on.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus

internal class ToggleOnPredicate(private val model: LockOnDisconnectViewModel) {
  /**
   * True only when the current associated node is enrolled and capability is Ready; either one
   * failing gives false.
   */
  suspend operator fun invoke(capabilityStatus: CapabilityStatus, enrolled: EnrollmentStatus): Boolean =
    model.isWatchEnrolled(model.currentAssociatedNodeId) &&
      capabilityStatus == CapabilityStatus.Ready
}
