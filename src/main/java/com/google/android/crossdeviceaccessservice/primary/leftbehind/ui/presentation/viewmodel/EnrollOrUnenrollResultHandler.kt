/*
 * Finishes an enroll or unenroll request. It cancels the animation job, then either clears the
 * loading indicator or, on timeout, shows the error dialog. After a successful enroll with a known
 * node, it starts re-enrollment reporting in the view model's IO scope. The result is returned
 * unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EnrollOrUnenrollResultHandler(
  private val viewModel: LeftBehindViewModel,
  private val wasEnrollRequest: Boolean,
  private val nodeId: String?,
  private val animateJob: Deferred<Unit>,
) {
  suspend operator fun invoke(result: EnrollmentActionResult): EnrollmentActionResult {
    animateJob.cancel()
    viewModel._showLoadingIndicator.update {
      if (result is EnrollmentActionResult.TimedOut) {
        // The dialog flag is the inverse of the request kind: a timed-out enroll passes false, an
        // unenroll passes true.
        LoadingIndicatorStatus.ShowingErrorDialog(!wasEnrollRequest)
      } else {
        LoadingIndicatorStatus.NotLoading
      }
    }

    if (result is EnrollmentActionResult.Success) {
      if (wasEnrollRequest && nodeId != null) {
        viewModel.ioScope.launch { ReEnrollmentReporter(viewModel, nodeId).invoke() }
      }
      viewModel.logger.atInfo(
        "LeftBehindViewModel: Successfully enrolled or unenrolled, reporting re-enrollment, isEnroll: $wasEnrollRequest"
      )
    }
    return result
  }
}
