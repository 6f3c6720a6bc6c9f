/*
 * Handles an enroll or unenroll timeout. It cancels the still-running request job, shows the error
 * dialog, and passes the timeout result back unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.ui.presentation.viewmodel

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal class EnrollTimeoutHandler(
    private val viewModel: LeftBehindViewModel,
    private val wasEnrollRequest: Boolean,
    private val enrollJob: Deferred<EnrollmentActionResult>,
) {
  suspend operator fun invoke(
      result: EnrollmentActionResult.TimedOut
  ): EnrollmentActionResult.TimedOut {
    enrollJob.cancel()
    viewModel._showLoadingIndicator.update {
      // The flag is true only when the timed-out request was an unenroll.
      LoadingIndicatorStatus.ShowingErrorDialog(!wasEnrollRequest)
    }
    return result
  }
}
