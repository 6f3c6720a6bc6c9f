/*
 * Runs one enroll or unenroll toggle through the view model and turns its Boolean outcome into an
 * EnrollmentActionResult.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

private class EnrollmentAttempt(
    private val nodeId: String?,
    private val viewModel: LockOnDisconnectViewModel,
    private val isTurningOff: Boolean,
    private val wasEnrollRequest: Boolean
) {
    suspend fun run(): EnrollmentActionResult {
        // With no node id there is nothing to toggle, so the attempt counts as a success, not a
        // failure.
        if (nodeId == null) {
            return EnrollmentActionResult.Success
        }
        val successful = viewModel.toggleInternal(
            isTurningOff = isTurningOff,
            nodeId = nodeId
        )
        if (!successful) {
            // Failed carries wasEnrollRequest so callers can tell a failed enroll from a failed
            // unenroll.
            return EnrollmentActionResult.Failed(wasEnrollRequest)
        }
        return EnrollmentActionResult.Success
    }
}
