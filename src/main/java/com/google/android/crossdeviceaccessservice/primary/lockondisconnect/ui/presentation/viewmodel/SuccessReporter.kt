/*
 * Finishes an enrollment attempt: it stops the pending animation, clears loading and reports the
 * outcome only on success.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.presentation.viewmodel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal class SuccessReporter(
  private val animateJob: Deferred<Deferred<Unit>>,
  private val model: LockOnDisconnectViewModel,
  private val isTurningOff: Boolean,
  private val wasEnrollRequest: Boolean,
) {
  suspend operator fun invoke(enrolled: EnrollmentActionResult): EnrollmentActionResult {
    // This cancel and the loading reset below happen for success and failure alike.
    animateJob.cancel()
    model._showLoadingIndicator.update { LoadingIndicatorStatus.NotLoading }
    if (enrolled is EnrollmentActionResult.Success) {
      model.logger.atInfo(
        "Successfully enrolled or unenrolled, reporting re-enrollment, isEnroll: ${!isTurningOff}"
      )
      model.processEnrollmentOutcomeUseCase(wasEnrollRequest)
    }
    // The result passes through unchanged, so failures still reach the caller.
    return enrolled
  }
}
