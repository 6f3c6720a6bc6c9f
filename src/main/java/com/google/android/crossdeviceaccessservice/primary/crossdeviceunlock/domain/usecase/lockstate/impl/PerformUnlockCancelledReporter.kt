/*
 * Invoking an instance hands the fixed UnlockCancelled result to ReportUnlockEventUseCase.report,
 * adding no logic of its own.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.UnlockActionResult.UnlockCancelled

/** Reports that an unlock attempt was cancelled. */
internal class PerformUnlockCancelledReporter(
    private val reportUnlockEventUseCase: ReportUnlockEventUseCase
) {

  /**
   * As a suspend operator, callers write reporter() from inside a coroutine, with no arguments,
   * because the reported outcome never varies.
   */
  suspend operator fun invoke() {
    val result = UnlockCancelled
    reportUnlockEventUseCase.report(result)
  }
}
