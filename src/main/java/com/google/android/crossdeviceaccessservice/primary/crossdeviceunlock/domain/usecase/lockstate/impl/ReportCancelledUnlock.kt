/*
 * Records a cancelled unlock by passing UnlockActionResult.UnlockCancelled to the report use case
 * on HandleUnlockUseCaseImpl, suspending until reporting returns.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult

internal class ReportCancelledUnlock(private val impl: HandleUnlockUseCaseImpl) {

  suspend fun invoke() {
    impl.reportUnlockEventUseCase.report(UnlockActionResult.UnlockCancelled)
  }
}
