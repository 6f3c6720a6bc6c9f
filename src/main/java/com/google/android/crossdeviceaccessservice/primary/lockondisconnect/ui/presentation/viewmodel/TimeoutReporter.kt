/*
 * Handles an enrollment timeout by cancelling the enroll job and switching loading to an error
 * dialog state.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal class TimeoutReporter(
  private val enrollJob: Deferred<EnrollmentActionResult>,
  private val model: LockOnDisconnectViewModel,
  private val isTurningOff: Boolean,
) {
  suspend operator fun invoke(timeOut: EnrollmentActionResult.TimedOut): EnrollmentActionResult.TimedOut {
    enrollJob.cancel()
    model._showLoadingIndicator.update {
      // The dialog state records whether the failed attempt was turning the feature off.
      LoadingIndicatorStatus.ShowingErrorDialog(isTurningOff = isTurningOff)
    }
    return timeOut
  }
}
