/*
 * Tracks Left Behind sessions from Bluetooth connection changes of an enrolled device. A
 * disconnect starts a session and schedules a wake-up alarm. If exact alarms are allowed, the
 * alarm fires a PendingIntent that starts LeftBehindService; otherwise it is an in-process
 * listener. When the alarm elapses, alarmElapsed launches a job on ioScope that checks on-body
 * state, records the outcome and may run the reminder action. A reconnect cancels both alarm
 * kinds, the job and the idle notification, then closes the session. The three mutable fields are
 * shared across these paths, so a disconnect must come before alarmElapsed for the retry count to
 * make sense.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.impl

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult
import android.os.Process
import android.os.SystemClock
import android.os.WorkSource
import androidx.core.content.ContextCompat
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.associated.leftbehind.service.LeftBehindService
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.communication.SendDepartureMessageUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportBtConnectionStateChangeUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.logging.ReportReminderTriggeredUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition.CheckOnBodyUseCase
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase
import com.google.android.crossdeviceaccessservice.associated.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorManager
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorType
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder.ReminderUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Use case for managing Left Behind reminders.
 *
 * This use case is responsible for setting and canceling alarms for Left Behind reminders based on
 * Bluetooth connection state changes:
 * - Disconnection: Schedules an alarm and starts a new session when the Bluetooth device
 *   disconnects or Bluetooth is turned off.
 * - Reconnection: Cancels pending alarms and dismisses the idle disconnection notification when the
 *   Bluetooth device reconnects.
 *
 * It also handles alarm expiration and triggers reminders unless the device is off body.
 */
class ReminderUseCaseImpl(
        private val context: Context,
        private val ioScope: CoroutineScope,
        private val logger: Logger,
        private val enrollmentRepository: EnrollmentRepository,
        private val checkOnBodyUseCase: CheckOnBodyUseCase,
        private val reminderActionUseCase: ReminderActionUseCase,
        private val reportBtConnectionStateChangeUseCase: ReportBtConnectionStateChangeUseCase,
        private val reportReminderTriggeredUseCase: ReportReminderTriggeredUseCase,
        private val departureDetectorManager: DepartureDetectorManager,
        private val notificationHelper: NotificationHelper,
        private val leftBehindSessionRepository: LeftBehindSessionRepository,
        private val sendDepartureMessageUseCase: SendDepartureMessageUseCase,
    ) : ReminderUseCase {
        /**
         * The service is looked up from the context on every access rather than cached.
         */
        private val alarmManager: AlarmManager
            get() = context.getSystemService(AlarmManager::class.java)

        /**
         * Set by each alarmElapsed call and cancelled and cleared on reconnect, so a reminder that
         * is still in progress is stopped when the device comes back.
         */
        private var alarmElapsedJob: Job? = null

        /**
         * Listener of the latest listener-based alarm, cancelled on reconnect.
         */
        private var alarmListener: AlarmManager.OnAlarmListener? = null

        /**
         * Counts alarms scheduled since the last reset; it picks the next delay and, minus one,
         * becomes the departure-detection count that is recorded. For example, one alarm scheduled
         * gives 0 detections.
         */
        private var timesOfAlarmScheduled = 0

        /**
         * Index 4 is also the clamp target, so every alarm from the fifth onward uses 15 minutes.
         */
        companion object {
            // Duration increases exponentially: 1min, 2min, 4min, 8min. Defaults to 15min for
            // additional triggers.
            private val DELAY_DURATIONS_IN_MILLIS =
                listOf(
                    TimeUnit.MINUTES.toMillis(1),
                    TimeUnit.MINUTES.toMillis(2),
                    TimeUnit.MINUTES.toMillis(4),
                    TimeUnit.MINUTES.toMillis(8),
                    TimeUnit.MINUTES.toMillis(15),
                )
        }

        /**
         * Handles a Bluetooth state change. When isBluetoothOff is not true, a null or
         * unenrolled address returns before any alarm or session state changes.
         */
        override suspend operator fun invoke(
            bluetoothName: String?,
            bluetoothAddress: String?,
            isDeviceConnected: Boolean,
            isBluetoothOff: Boolean?,
        ) {
            // When Bluetooth is off, the address may be null and enrollment is not checked,
            // because there is no specific device to validate.
            if (isBluetoothOff != true) {
                if (bluetoothAddress == null) {
                    logger.atError("bluetoothAddress is null, Left Behind is not operational")
                    return
                }

                // Unenrolled devices are ignored entirely, so no session or alarm exists for them.
                if (!enrollmentRepository.isDeviceEnrolled(bluetoothAddress)) {
                    logger.atError(
                        "bluetoothAddress[$bluetoothAddress] is not enrolled, Left Behind is not" +
                            " operational"
                    )
                    return
                }
            } else if (isDeviceConnected) {
                // Bluetooth off together with a connected device is contradictory, so the event is
                // dropped rather than treated as either a connect or a disconnect.
                logger.atWarning(
                    "Invalid state: BT is turned off but device is connected, Left Behind is not" +
                        " operational"
                )
                return
            }
            if (isDeviceConnected) {
                // Reconnect path: the PendingIntent built here has the same component, action and
                // request code as the scheduled one, so AlarmManager matches and cancels it
                // (extras are ignored when matching).
                notificationHelper.cancelIdleDisconnectionNotification()
                alarmManager.cancel(createPendingIntent(bluetoothName))
                // A listener alarm is not identified by a PendingIntent and must be cancelled
                // through its own listener object.
                alarmListener?.let { alarmManager.cancel(it) }
                alarmListener = null
                alarmElapsedJob?.cancel()
                alarmElapsedJob = null
                logger.atInfo("Device connected, reset previous timers for left behind")

                // A count above zero means an alarm was scheduled this session but no trigger has
                // reset it. Example: one alarm scheduled, then reconnect gives RECONNECTED with 0
                // detections, and endSession closes the session.
                if (timesOfAlarmScheduled > 0) {
                    // The alarm has previously been scheduled but it didn't trigger the reminder,
                    // recording the event.
                    val metadata =
                        leftBehindSessionRepository.recordReminderEvent(
                            triggerResult = TriggerResult.TRIGGER_RESULT_RECONNECTED,
                            departureResult = DepartureResult.DEPARTURE_RESULT_UNSPECIFIED,
                            finalLocationProviderType = null,
                            numOfDepartureDetections = timesOfAlarmScheduled - 1,
                            endSession = true,
                        )
                    reportReminderTriggeredUseCase(metadata)
                    reportBtConnectionStateChangeUseCase.reportConnectionEvent(metadata)
                } else {
                    // With a zero count, either the reminder already fired and reset the counter,
                    // or no alarm was pending, so the session is simply ended.
                    val metadata = leftBehindSessionRepository.endSession()
                    reportBtConnectionStateChangeUseCase.reportConnectionEvent(metadata)
                }
                // Runs after the event is recorded, because recording reads timesOfAlarmScheduled.
                resetInternalState()
            } else {
                // Scheduled before startSession, so the counter is already 1 when the session
                // begins. A repeated disconnect without a reconnect schedules again with the next,
                // longer delay.
                scheduleAlarm(bluetoothName)
                // Device disconnected, initiating a new session
                val reason =
                    if (isBluetoothOff == true) {
                        // Only an explicit true selects BT_OFF; a false or null value counts as an
                        // ordinary disconnect.
                        DisconnectionReason.DISCONNECTION_REASON_BT_OFF
                    } else {
                        DisconnectionReason.DISCONNECTION_REASON_BT_DISCONNECTED
                    }
                val metadata = leftBehindSessionRepository.startSession(reason)
                reportBtConnectionStateChangeUseCase.reportDisconnectionEvent(metadata)
                // The returned availability is only logged; scheduling does not depend on it.
                val isAvailable = departureDetectorManager.obtainInitialLocation()
                logger.atInfo("Departure detection is enabled, obtain initial location. $isAvailable")
            }
        }

        /**
         * Returns as soon as the job is launched and does not wait for the reminder to run. A new
         * call cancels any earlier job, so only the latest alarm's processing runs.
         */
        override suspend fun alarmElapsed(
            bluetoothName: String?,
            onFinishCallback: (() -> Unit)?,
        ) {
            // Cancel the previous job if it exists and launch a new one.
            alarmElapsedJob?.cancel()
            alarmElapsedJob =
                ioScope.launch {
                    // timesOfAlarmScheduled is read when the coroutine runs, not when alarmElapsed
                    // is called.
                    triggerReminder(
                        bluetoothName,
                        timesOfAlarmScheduled - 1,
                        DepartureResult.DEPARTURE_RESULT_IDLE_TIMEOUT,
                    )
                }
            logger.atInfo("alarmElapsed: job launched, job=$alarmElapsedJob")
            // The handler runs on success, failure or cancellation; cancellation from a reconnect
            // or a newer alarm arrives as a CancellationException. onFinishCallback is invoked in
            // every case, and immediately if the job has already finished.
            alarmElapsedJob?.invokeOnCompletion {
                if (it == null) {
                    logger.atInfo("alarmElapsed: completed successfully")
                } else {
                    logger.atWarning("alarmElapsed: failed to complete with exception=$it")
                }
                onFinishCallback?.invoke()
            }
        }

        /**
         * Records exactly one reminder event and then resets the counter. The reminder action runs
         * only when the on-body check does not return false.
         */
        private suspend fun triggerReminder(
            bluetoothName: String?,
            alarmRetriesSoFar: Int,
            departureResult: DepartureResult,
            departureType: DepartureDetectorType? = null,
        ) {
            // An unknown on-body state does not suppress the reminder.
            if (checkOnBodyUseCase() == false) {
                logger.atInfo(
                    "ReminderUseCaseImpl: Device is not on body, Reminder is suppressed"
                )
                // Off-body path: the event is recorded and reported, but no reminder action runs.
                val metadata =
                    leftBehindSessionRepository.recordReminderEvent(
                        triggerResult = TriggerResult.TRIGGER_RESULT_SUPPRESSED_OFF_BODY,
                        departureResult = departureResult,
                        finalLocationProviderType = departureType,
                        numOfDepartureDetections = alarmRetriesSoFar,
                    )
                reportReminderTriggeredUseCase(metadata)
                resetInternalState()
                return
            }

            // Success is recorded before the action runs; unlike the suppressed path, this
            // metadata is not passed to the trigger reporter.
            leftBehindSessionRepository.recordReminderEvent(
                triggerResult = TriggerResult.TRIGGER_RESULT_SUCCESS,
                departureResult = departureResult,
                finalLocationProviderType = departureType,
                numOfDepartureDetections = alarmRetriesSoFar,
            )
            // isIdleDisconnection is true only for IDLE_TIMEOUT, which is the only result the
            // shown callers pass.
            reminderActionUseCase(
                bluetoothName,
                isIdleDisconnection =
                    departureResult == DepartureResult.DEPARTURE_RESULT_IDLE_TIMEOUT,
            )
            // Zeroing the counter makes a later reconnect take the endSession branch instead of
            // recording RECONNECTED.
            resetInternalState()
        }

        /**
         * initialElapsedRealTime defaults to the current elapsed realtime, the same clock base the
         * alarms use. Example: a counter of 0 gives 1 minute; a counter of 6 uses index min(6, 4)
         * = 4, giving 15 minutes.
         */
        private fun scheduleAlarm(bluetoothName: String?, initialElapsedRealTime: Long? = null) {
            logger.atInfo("scheduleAlarm")
            val elapsedRealTime = initialElapsedRealTime ?: SystemClock.elapsedRealtime()
            // Doubles with every scheduled alarm, capped at 15 minutes.
            val delay =
                DELAY_DURATIONS_IN_MILLIS[min(timesOfAlarmScheduled, DELAY_DURATIONS_IN_MILLIS.size - 1)]
            // Incremented after the delay is chosen, so the first alarm uses index 0.
            timesOfAlarmScheduled++
            val triggerTime = elapsedRealTime + delay

            // Exact PendingIntent alarms need the exact-alarm permission; without it the listener
            // variant is used.
            if (alarmManager.canScheduleExactAlarms()) {
                scheduleAlarmThroughAppRestarts(alarmManager, triggerTime, bluetoothName)
            } else {
                // Listener-based alarm, only delivered while this process is alive.
                scheduleAlarmWithinAppLifecycle(alarmManager, triggerTime, bluetoothName)
            }

            logger.atInfo("Scheduled a left behind alarm at $elapsedRealTime to expire at $triggerTime")
        }

        /**
         * Does not cancel alarms or the job; the reconnect path cancels those separately.
         */
        private fun resetInternalState() {
            logger.atInfo("resetInternalState")
            // Reset all relevant internal states.
            timesOfAlarmScheduled = 0
            // Clears departure detection state together with the counter, so the next session
            // starts fresh.
            departureDetectorManager.reset()
        }

        /**
         * Schedules an alarm that persists through app restarts.
         */
        private fun scheduleAlarmThroughAppRestarts(
            alarmManager: AlarmManager,
            triggerTime: Long,
            bluetoothName: String?,
        ) {
            logger.atInfo("scheduleAlarmThroughAppRestarts")
            // ELAPSED_REALTIME_WAKEUP matches the elapsedRealtime-based triggerTime, wakes the
            // device and may fire during idle. Rescheduling with the same PendingIntent replaces
            // any earlier alarm.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                triggerTime,
                createPendingIntent(bluetoothName),
            )
        }

        /**
         * Schedules an alarm that persists during the current app lifecycle only.
         */
        private fun scheduleAlarmWithinAppLifecycle(
            alarmManager: AlarmManager,
            triggerTime: Long,
            bluetoothName: String?,
        ) {
            logger.atInfo("scheduleAlarmWithinAppLifecycle")
            // The tag string matches the service action, and the WorkSource attributes the alarm
            // to this process's uid. The listener is called on the main executor.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                triggerTime,
                "com.google.android.crossdeviceaccessservice.associated.leftbehind.service.ACTION_LEFT_BEHIND",
                ContextCompat.getMainExecutor(context),
                WorkSource(Process.myUid()),
                object : AlarmManager.OnAlarmListener {
                    override fun onAlarm() {
                        // alarmElapsed is a suspend function, so it is launched on ioScope instead
                        // of being called from the main-thread callback.
                        ioScope.launch { alarmElapsed(bluetoothName, null) }
                    }
                }.also { alarmListener = it },
            )
        }

        /**
         * The fixed action and request code 0 give every call the same PendingIntent identity.
         * FLAG_UPDATE_CURRENT overwrites the device_name extra with the latest name.
         */
        private fun createPendingIntent(bluetoothName: String?): PendingIntent {
            val intent =
                Intent(context, LeftBehindService::class.java).apply {
                    action =
                        "com.google.android.crossdeviceaccessservice.associated.leftbehind.service.ACTION_LEFT_BEHIND"
                    putExtra("device_name", bluetoothName)
                }

            // When the alarm fires, the service is started as a foreground service.
            return PendingIntent.getForegroundService(
                context,
                /* rc= */ 0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
