/*
 * Finishes an enrollment action once its result is known. It cancels the spinner coroutine and
 * clears the loading indicator. Only on Success does it log and pass wasEnrollRequest to the view
 * model's outcome use case. The given result is returned unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal class EnrollmentOutcomeHandler(
    private val animateJob: Deferred<EnrollmentActionResult>,
    private val viewModel: LockOnDisconnectViewModel,
    private val isTurningOff: Boolean,
    private val wasEnrollRequest: Boolean
) {
    suspend fun run(
        result: EnrollmentActionResult
    ): EnrollmentActionResult {
        // Cancelling first stops SpinnerAnimation from later setting the indicator to Loading or
        // returning its TimedOut result.
        animateJob.cancel()
        viewModel._showLoadingIndicator.update {
            LoadingIndicatorStatus.NotLoading
        }
        when (result) {
            // In case of timeout, we don't report that the peer is enrolled.
            is EnrollmentActionResult.Success -> {
                viewModel.logger.atInfo(
                    "Successfully enrolled or unenrolled," +
                        " reporting re-enrollment," +
                        " isEnroll: ${!isTurningOff}")
                viewModel.processEnrollmentOutcomeUseCase(wasEnrollRequest)
            }

            else -> {}
        }
        return result
    }
}
