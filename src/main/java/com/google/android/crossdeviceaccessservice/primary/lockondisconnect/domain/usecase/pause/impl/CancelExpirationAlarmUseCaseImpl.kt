/*
 * Removes the pending pause expiration alarm by handing AlarmManager the same broadcast
 * PendingIntent that the trigger use case scheduled.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.app.AlarmManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelExpirationAlarmUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDExpirationAlarmHelper

/** Implementation of [CancelExpirationAlarmUseCase]. */
class CancelExpirationAlarmUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val alarmHelper: PauseLoDExpirationAlarmHelper,
) : CancelExpirationAlarmUseCase {
  override operator fun invoke() {
    logger.atInfo("Cancelling pause LoD expiration alarm")
    // Cancel matches on the PendingIntent, which the helper rebuilds identically on each call;
    // when no alarm is set, this does nothing.
    context.getSystemService(AlarmManager::class.java).cancel(alarmHelper.getPendingIntent())
  }
}
