/*
 * Decides whether the toggle should be on: the watch for the current associated node must be
 * enrolled and its capability status must be Ready.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentStatus

internal suspend fun LeftBehindViewModel.shouldSetToggleOn(
  watchStatus: CapabilityStatus,
  phoneEnrollmentStatus: EnrollmentStatus
) = isWatchEnrolled(currentAssociatedNodeId) && watchStatus == CapabilityStatus.Ready
