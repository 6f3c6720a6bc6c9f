/*
 * Decides whether a lock-state change reaches the cross-device unlock service. It logs the state,
 * starts unlock event reporting, and then runs the precondition check under a ten-second limit.
 * The state is forwarded to CrossDeviceUnlockService only when the check returns true. Reporting
 * is started before the check, so it begins even when the check fails or times out.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.ReportUnlockEventUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.TriggerCrossDeviceUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.CrossDeviceUnlockService
import kotlinx.coroutines.withTimeoutOrNull

class TriggerCrossDeviceUnlockUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val checkPreconditionUseCase: CheckPreconditionUseCase,
  private val reportUnlockEventUseCase: ReportUnlockEventUseCase,
) : TriggerCrossDeviceUnlockUseCase {
  override suspend fun invoke(isLocked: Boolean) {
    logger.atInfo("$TAG: Phone is locked: ${isLocked}.")

    reportUnlockEventUseCase.start()

    // A timed-out precondition check yields null and is treated as a failure.
    val conditionCheckResult = withTimeoutOrNull(10000L) {
      checkPreconditionUseCase.invoke(isLocked)
    }

    if (conditionCheckResult != true) {
      // The logged value is false when the check fails and null when it times out, which tells the
      // two cases apart.
      logger.atInfo("$TAG: Precondition result is: $conditionCheckResult")
      return
    }

    // This is the same isLocked value the precondition was checked against, so the service gets
    // the state that passed the check.
    CrossDeviceUnlockService.onUnlockStateChanged(context, isLocked)
  }

  companion object {
    private const val TAG = "TriggerCrossDeviceUnlockUseCaseImpl"
  }
}
