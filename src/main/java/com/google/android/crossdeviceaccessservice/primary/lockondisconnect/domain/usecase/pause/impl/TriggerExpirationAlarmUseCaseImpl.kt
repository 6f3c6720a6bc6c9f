/*
 * Schedules the expiration broadcast at the end of a Specific pause; it reuses the helper's
 * PendingIntent, so a newer call replaces any earlier alarm.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.app.AlarmManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PauseLoDExpirationAlarmHelper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.TriggerExpirationAlarmUseCase

/**
 * Implementation of [TriggerExpirationAlarmUseCase]: a [PauseLoDDuration.Specific] pause gets a
 * wall-clock alarm at its end; a manual pause or none gets no alarm.
 */
class TriggerExpirationAlarmUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val alarmHelper: PauseLoDExpirationAlarmHelper,
) : TriggerExpirationAlarmUseCase {
  override operator fun invoke(duration: PauseLoDDuration) {
    // Non-Specific durations return here without logging or scheduling; for a Specific duration,
    // untilMillis is used as the alarm time exactly as given.
    val untilMillis = (duration as? PauseLoDDuration.Specific)?.untilMillis ?: return
    logger.atInfo("Setting pause LoD expiration alarm at $untilMillis")
    // RTC_WAKEUP reads untilMillis as wall-clock epoch millis and wakes the device; for example,
    // the current time plus 1,800,000 fires thirty minutes later.
    context
      .getSystemService(AlarmManager::class.java)
      .setExact(AlarmManager.RTC_WAKEUP, untilMillis, alarmHelper.getPendingIntent())
  }
}
