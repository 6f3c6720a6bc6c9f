/*
 * Reports the lock-on-disconnect toggle as on only when the view model's current associated node
 * is enrolled and capability status is Ready.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentStatus

/**
 * The enrollment check runs first and short-circuits, so capability status is compared only for an
 * enrolled node.
 */
internal suspend fun computeLoDToggleOn(
    viewModel: LockOnDisconnectViewModel,
    capabilityStatus: CapabilityStatus,
    enrollmentStatus: EnrollmentStatus
): Boolean = viewModel.isWatchEnrolled(viewModel.currentAssociatedNodeId) &&
        capabilityStatus == CapabilityStatus.Ready
