/*
 * Decides, for each incoming intent, whether to lock after a short grace period, lock at once,
 * cancel scheduled locks, or only record a timestamp. invoke dispatches on the intent action.
 * Delayed paths report a Triggered event and then schedule an exact elapsed-realtime alarm whose
 * PendingIntent comes from LockOnDisconnectService. Immediate paths build an explicit intent and
 * start that service directly. The airplane-mode timestamp in LockEventDataStore is shared state:
 * the airplane-mode action writes it, and the adapter-state path reads it to pick the trigger
 * type.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl

import android.app.AlarmManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.ext.service.startForegroundServiceSafely
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEvent
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleBluetoothAdapterStateUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.LockWithGracePeriodUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service.LockOnDisconnectService
import java.time.Duration
import java.time.InstantSource
import kotlin.time.toJavaDuration

class LockWithGracePeriodUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val clock: Clock,
  private val instantSource: InstantSource,
  private val lockEventDataStore: LockEventDataStore,
  private val reportEventOccurredUseCase: ReportEventOccurredUseCase,
) : LockWithGracePeriodUseCase {

  /**
   * Fetched once at construction and used for both setExact and cancel.
   */
  private val alarmManager = context.getSystemService(AlarmManager::class.java)

  override suspend fun invoke(intent: Intent) {
    // With no action there is nothing to dispatch on, so the method returns before any alarm is
    // touched or event reported.
    val action = intent.action ?: run {
      logger.atWarning("LockWithGracePeriodUseCaseImpl: intent action is null")
      return
    }
    when (action) {
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED" -> {
        logger.atInfo("LockWithGracePeriodUseCaseImpl: setting alarm for ${getGracePeriodBeforeLockingDevice()} with intent: $intent")
        // Any existing alarm for this same action is cancelled before a new one is scheduled, so
        // repeated state changes restart the countdown instead of leaving an earlier alarm
        // pending.
        cancelPendingAlarm(action)
        handleBluetoothAdapterStateTrigger(intent)
      }
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_PERMISSION_STATE_CHANGED" -> {
        logger.atInfo("LockWithGracePeriodUseCaseImpl: trigger LoD immediately with intent: $intent")
        cancelPendingAlarm(action)
        // Permission changes get no grace period: the trigger is reported and the service is
        // started directly, with no alarm.
        reportEventOccurredUseCase(LockEvent.Triggered(LockEvent.getTriggerType(action)))
        startLockOnDisconnectWithoutAlarm(intent)
      }
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        logger.atInfo("LockWithGracePeriodUseCaseImpl: setting alarm for $GRACE_PERIOD_BEFORE_LOCKING_DEVICE_SECONDS with intent: $intent")
        cancelPendingAlarm(action)
        reportEventOccurredUseCase(LockEvent.Triggered(LockEvent.getTriggerType(action)))
        // No trigger type is given here, so setExactAlarm passes null as the type to
        // getPendingIntent.
        setExactAlarm(intent)
      }
      BluetoothDevice.ACTION_ACL_CONNECTED -> {
        // Reconnection cancels every alarm-schedule PendingIntent the service returns, not just
        // the one for this action, then forwards the connected intent to the service immediately.
        cancelPendingAlarms()
        startLockOnDisconnectWithoutAlarm(intent)
      }

      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_AIRPLANE_MODE_CHANGED" -> {
        logger.atInfo("LockWithGracePeriodUseCaseImpl: airplane mode changed, setting airplaneModeTimestamp to ${instantSource.instant()}")
        // Only records the moment. No alarm is set or cancelled; the next adapter-state change is
        // measured against this value.
        lockEventDataStore.updateAirplaneModeTimestamp(instantSource.instant())
      }

      else -> {
        // Unknown actions are logged and dropped without cancelling anything.
        logger.atInfo(
          "LockWithGracePeriodUseCaseImpl: graceful period not supported for action: " +
            "${intent.action}, ignoring intent: $intent"
        )
      }
    }
  }

  /**
   * Both branches schedule an alarm; only the reported trigger type differs. A null timestamp
   * gives TRIGGER_BT_OFF. If airplane mode was recorded at t=10s and this runs at t=11s, the gap
   * is 1s, giving TRIGGER_APM_ON when the timeout is at least 1s.
   */
  private suspend fun handleBluetoothAdapterStateTrigger(intent: Intent) {
    val airplaneModeTimestamp = lockEventDataStore.getAirplaneModeTimestamp()
    if (airplaneModeTimestamp == null) {
      logger.atInfo(
        "LockWithGracePeriodUseCaseImpl: airplaneModeTimestamp is null, setting alarm for " +
        "$GRACE_PERIOD_BEFORE_LOCKING_DEVICE_SECONDS with intent: $intent")
      reportEventAndSetAlarm(intent, TriggerType.TRIGGER_BT_OFF)
    } else {
      // A timestamp later than now yields a negative duration, which is always at most the timeout
      // and so selects TRIGGER_APM_ON.
      val durationUntilBluetoothStateChangedFromAirplaneMode =
        Duration.between(airplaneModeTimestamp, instantSource.instant())

      // Bluetooth turned off shortly after airplane mode changed: treat it as airplane mode on.
      if (durationUntilBluetoothStateChangedFromAirplaneMode <=
        HandleBluetoothAdapterStateUseCase.AIRPLANE_MODE_ON_TIMEOUT.toJavaDuration()) {
        logger.atInfo(
          "LockWithGracePeriodUseCaseImpl: " +
          "durationUntilBluetoothStateChangedFromAirplaneMode: " +
          "$durationUntilBluetoothStateChangedFromAirplaneMode, setting alarm for " +
          "${GRACE_PERIOD_BEFORE_LOCKING_DEVICE_SECONDS}ms with intent: $intent"
        )
        reportEventAndSetAlarm(intent, TriggerType.TRIGGER_APM_ON)
      } else {
        logger.atInfo(
          "LockWithGracePeriodUseCaseImpl: " +
          "durationUntilBluetoothStateChangedFromAirplaneMode: " +
          "$durationUntilBluetoothStateChangedFromAirplaneMode, not setting alarm"
        )
        reportEventAndSetAlarm(intent, TriggerType.TRIGGER_BT_OFF)
      }
    }
  }

  /**
   * The event is reported first, then the type is handed to getPendingIntent together with the
   * intent.
   */
  private suspend fun reportEventAndSetAlarm(intent: Intent, type: TriggerType) {
    reportEventOccurredUseCase(LockEvent.Triggered(type))
    setExactAlarm(intent, type)
  }

  /**
   * The lookup uses an intent carrying only the action; a null result means no matching alarm
   * exists, so nothing is cancelled.
   */
  private suspend fun cancelPendingAlarm(action: String) {
    val pendingIntent =
      LockOnDisconnectService.getNoCreatePendingIntent(context, Intent(action))
    if (pendingIntent == null) {
      logger.atInfo("LockWithGracePeriodUseCaseImpl: pendingIntent is null")
      return
    }
    logger.atInfo("LockWithGracePeriodUseCaseImpl: cancelling alarm for pendingIntent: $pendingIntent")
    alarmManager.cancel(pendingIntent)
  }

  /**
   * Null entries are skipped. One Canceled(RECONNECTED) event is reported per non-null
   * PendingIntent, so two pending alarms produce two events.
   */
  private suspend fun cancelPendingAlarms() {
    logger.atInfo("LockWithGracePeriodUseCaseImpl: cancelling alarms on reconnection")
    val pendingIntents = LockOnDisconnectService.getNoCreateAlarmSchedulePendingIntents(context)
    pendingIntents.forEach {
      if (it == null) {
        logger.atInfo("LockWithGracePeriodUseCaseImpl: pendingIntent is null")
        return@forEach
      }
      logger.atInfo("LockWithGracePeriodUseCaseImpl: cancelling alarm for pendingIntent: $it")
      reportEventOccurredUseCase(LockEvent.Canceled(LockEvent.CanceledReason.RECONNECTED))
      alarmManager.cancel(it)
    }
  }

  private fun getGracePeriodBeforeLockingDevice(): Duration {
    return GRACE_PERIOD_BEFORE_LOCKING_DEVICE_SECONDS
  }

  /**
   * ELAPSED_REALTIME counts from boot, so wall-clock changes do not shift the alarm, and it does
   * not wake a sleeping device. For example, at elapsedRealtime 100000 the alarm is set for
   * 105000.
   */
  private fun setExactAlarm(intent: Intent, type: TriggerType? = null) {
    alarmManager.setExact(
      AlarmManager.ELAPSED_REALTIME,
      clock.elapsedRealtime + getGracePeriodBeforeLockingDevice().toMillis(),
      LockOnDisconnectService.getPendingIntent(context, intent, type)
    )
  }

  /**
   * Copies the action and any extras into an explicit intent for LockOnDisconnectService.
   */
  private fun startLockOnDisconnectWithoutAlarm(intent: Intent) {
    Intent(context, LockOnDisconnectService::class.java).apply {
      action = intent.action
      intent.extras?.let { putExtras(it) }
    }.also { context.startForegroundServiceSafely(it) }
  }

  companion object {
    /**
     * A five-second Duration; toMillis() turns it into 5000 ms before it is added to elapsed
     * realtime.
     */
    private val GRACE_PERIOD_BEFORE_LOCKING_DEVICE_SECONDS = Duration.ofSeconds(5)
  }
}
