/*
 * Reacts to lock-state changes delivered through DeviceLockStateCallback, with the lock flag alone
 * choosing the branch. A locked device stops pending alarm schedules by calling the static helper
 * on LockOnDisconnectService with the injected context. An unlocked device hands off to the
 * injected ReportImmediateUnlockUseCase.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.impl

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.lockstate.ReportImmediateUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.DeviceLockStateCallback

/**
 * Handles updates on the device lock state. When locked, pending alarm schedule intents are
 * canceled; when unlocked, an immediate unlock is reported.
 */
class LodDeviceLockStateUseCaseImpl(
  private val logger: Logger,
  private val context: Context,
  private val reportImmediateUnlockUseCase: ReportImmediateUnlockUseCase
) : DeviceLockStateCallback {
  /**
   * The intent argument is never read, and each call runs exactly one of the two branches.
   */
  override suspend operator fun invoke(isLocked: Boolean, intent: Intent?) {
    if (isLocked) {
      logger.atInfo(
        "LodDeviceLockStateUseCaseImpl: Device is locked, canceling alarm schedule pending intents"
      )
      LockOnDisconnectService.cancelAlarmSchedulePendingIntents(context)
    } else {
      logger.atInfo("LodDeviceLockStateUseCaseImpl: Device is unlocked, reporting immediate unlock")
      reportImmediateUnlockUseCase()
    }
  }

  companion object
}
