/*
 * Schedules a repeating inexact alarm on the elapsed-realtime clock that sends an explicit
 * broadcast with the report action to FeatureStateReportingReceiver. Each invoke builds an
 * identical PendingIntent, same component, action and request code 0, so FLAG_UPDATE_CURRENT
 * reuses it.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.scheduling.impl

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.FeatureStateReportingReceiver
import com.google.android.crossdeviceaccessservice.associated.shared.scheduling.ScheduleFeatureStateReportingAlarmUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.concurrent.TimeUnit

/**
 * Arms the repeating alarm that wakes [FeatureStateReportingReceiver]. The PendingIntent is the
 * same on every call, so calling again replaces the alarm instead of adding one.
 */
class ScheduleFeatureStateReportingAlarmUseCaseImpl(
  private val logger: Logger,
  private val context: Context,
) : ScheduleFeatureStateReportingAlarmUseCase {

  override operator fun invoke() {
    val alarmManager = context.getSystemService(AlarmManager::class.java)
    // getSystemService can return null; then only a warning is logged and no alarm is set.
    if (alarmManager == null) {
      logger.atWarning("Not scheduling feature state reporting alarm for null alarm manager.")
      return
    }
    val intent =
      Intent(context, FeatureStateReportingReceiver::class.java).setAction(ACTION_REPORT_FEATURE_STATE)
    // FLAG_IMMUTABLE keeps the intent's contents fixed once handed to AlarmManager.
    val pendingIntent =
      PendingIntent.getBroadcast(
        context,
        /* requestCode= */ 0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      )
    // The first trigger is a full interval away, e.g. 43,200,000 ms after the call.
    // ELAPSED_REALTIME, not the wakeup variant, does not wake a sleeping device, so a due alarm
    // waits until it wakes; inexact lets the system batch it.
    alarmManager.setInexactRepeating(
      AlarmManager.ELAPSED_REALTIME,
      SystemClock.elapsedRealtime() + INTERVAL_MILLIS,
      INTERVAL_MILLIS,
      pendingIntent,
    )
    logger.atInfo("Scheduled feature state reporting alarm every $INTERVAL_MILLIS ms")
  }

  private companion object {
    const val ACTION_REPORT_FEATURE_STATE =
      "com.google.android.crossdeviceaccessservice.associated.shared.scheduling.action.REPORT_FEATURE_STATE"
    /** The same 12-hour period as the phone's feature state reporting. */
    val INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12)
  }
}
