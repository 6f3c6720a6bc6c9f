/*
 * On an enrollment timeout, cancels the pending enroll job, moves the view model's loading
 * indicator to an error-dialog state and returns the same result.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal suspend fun showEnrollTimeoutErrorDialog(
    out: EnrollmentActionResult.TimedOut,
    enrollJob: Deferred<*>,
    viewModel: LockOnDisconnectViewModel,
    isTurningOff: Boolean
): EnrollmentActionResult.TimedOut {
    enrollJob.cancel()
    // The isTurningOff flag is carried into the dialog state unchanged.
    viewModel._showLoadingIndicator.update {
        LoadingIndicatorStatus.ShowingErrorDialog(isTurningOff)
    }
    return out
}
