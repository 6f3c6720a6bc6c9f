/*
 * Waits before showing the loading spinner, then caps how long it stays visible. If nobody cancels
 * it first, it reports a timeout.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class SpinnerAnimation(
    private val viewModel: LockOnDisconnectViewModel,
    private val wasEnrollRequest: Boolean,
) {
    suspend fun run(): EnrollmentActionResult {
        delay(LockOnDisconnectViewModel.TIME_UNTIL_SPINNER_IS_SHOWN)
        viewModel._showLoadingIndicator.update {
            LoadingIndicatorStatus.Loading
        }
        delay(LockOnDisconnectViewModel.TIMEOUT_AFTER_SPINNER_IS_SHOWN)
        // Reaching here means both delays ran without cancellation, so the toggle is treated as
        // timed out.
        return EnrollmentActionResult.TimedOut(wasEnrollRequest)
    }
}
