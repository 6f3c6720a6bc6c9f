/*
 * Reports one reminder atom for a left-behind session. It reads the reminder event, derives two
 * latencies from the trigger, reminder and current instants, and falls back to the unspecified
 * dismissal reason when there was no interaction. It then fetches the exercise type, logs the
 * values and hands a single vendor atom to the AtomReporter. Without a reminder event, nothing is
 * reported.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.impl

import android.content.Context
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason
import com.android.leftbehind.statslogapigen.VendorAtomsLog
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionData
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise.FetchExerciseTypeUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportReminderTriggeredUseCase
import com.google.android.crossdeviceaccessservice.common.atom.AtomReporter
import com.google.android.crossdeviceaccessservice.common.domain.usecase.activityrecognition.FetchActivityStateUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.time.Duration
import java.time.Instant
import java.time.InstantSource
import kotlin.math.max

/**
 * Use case to report a reminder event of the session: the reminder's result (reminded, suppressed
 * off body, reconnected), how long after the disconnection it came, how long it then stood until
 * this report, how it was dismissed, and the exercise in progress at report time.
 */
class ReportReminderTriggeredUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val atomReporter: AtomReporter,
  private val instantSource: InstantSource,
  private val fetchActivityStateUseCase: FetchActivityStateUseCase,
  private val fetchExerciseTypeUseCase: FetchExerciseTypeUseCase,
) : ReportReminderTriggeredUseCase {

  override suspend fun invoke(sessionData: LeftBehindSessionData?) {
    val reminderEvent = sessionData?.reminderEvent
    // A null session and a session without a reminder event both end here, with only a warning
    // logged.
    if (reminderEvent == null) {
      logger.atWarning("$TAG: Reminder event is null. Skip reporting")
      return
    }
    // Read once, so the reminder duration runs up to the moment of this report.
    val end = instantSource.instant()
    // Example: a trigger at 10:00:00.000 and a reminder at 10:00:02.500 give 2500; with no trigger
    // event the value is LATENCY_UNSPECIFIED.
    val triggerLatencyMillis = latencyMillis(sessionData.triggerEvent?.timestamp, reminderEvent.timestamp)
    // If the reminder is stamped 300 ms after the current instant, the difference is -300 and the
    // report carries 0.
    val reminderDurationMillis = latencyMillis(reminderEvent.timestamp, end)
    // A session with no interaction event, or one whose dismissal reason is null, reports the
    // unspecified reason.
    val dismissalReason =
      sessionData.reminderInteractionEvent?.dismissalReason
        ?: DismissalReason.DISMISSAL_REASON_UNSPECIFIED
    // A suspending call, so the report waits for it before building the atom.
    val exerciseType = fetchExerciseTypeUseCase()

    logger.atInfo(
      "$TAG: Reporting reminder event: triggerResult=${reminderEvent.triggerResult}, " +
        "triggerLatencyMillis=$triggerLatencyMillis, reminderDurationMillis=$reminderDurationMillis, " +
        "dismissalReason=$dismissalReason, exerciseType=$exerciseType"
    )
    // After the atom id and the empty string, the values are positional: trigger result number,
    // trigger latency, reminder duration, dismissal reason number, then the exercise type's proto
    // enum number.
    atomReporter.report(
      VendorAtomsLog.createVendorAtom(
        ATOM_ID_REMINDER_TRIGGERED,
        "",
        reminderEvent.triggerResult.number,
        triggerLatencyMillis,
        reminderDurationMillis,
        dismissalReason.number,
        exerciseType.toProtoEnum().number,
      )
    )
  }

  /** Like the connection reporter's latencies: clamped to 0, or unspecified when a time is missing. */
  private fun latencyMillis(start: Instant?, end: Instant?): Long =
    if (start != null && end != null) max(0L, Duration.between(start, end).toMillis())
    else ReportBtConnectionStateChangeUseCaseImpl.LATENCY_UNSPECIFIED

  companion object {
    private const val TAG = "ReportReminderTriggeredUseCaseImpl"

    /**
     * The same id is passed first to createVendorAtom for every report this class makes.
     */
    private const val ATOM_ID_REMINDER_TRIGGERED = 100324
  }
}
