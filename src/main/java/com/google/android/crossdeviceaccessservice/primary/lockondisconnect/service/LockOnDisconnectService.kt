package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.service

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.provider.Settings
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.ext.service.stopSelfForeground
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.LockEventDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleBluetoothAdapterStateUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleDisconnectionUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandlePermissionRevokedUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleReconnectionUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent
import dagger.hilt.android.AndroidEntryPoint
import java.time.InstantSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A foreground service responsible for handling device locking logic when the connection with a
 * secondary device is lost.
 *
 * This service listens for various Bluetooth and permission state changes to determine when to lock
 * the device. It uses Hilt for dependency injection to manage its dependencies and a
 * CoroutineScope to handle asynchronous operations.
 *
 * It provides PendingIntents for triggering the service for Bluetooth, airplane mode, and
 * permission changes, and allows for canceling these triggers.
 */
@AndroidEntryPoint
class LockOnDisconnectService : Hilt_LockOnDisconnectService() {
  @Inject lateinit var checkPreconditionUseCase: CheckPreconditionUseCase
  @Inject lateinit var handleReconnectionUseCase: HandleReconnectionUseCase
  @Inject lateinit var handleDisconnectionUseCase: HandleDisconnectionUseCase
  @Inject lateinit var handlePermissionRevokedUseCase: HandlePermissionRevokedUseCase

  @Inject lateinit var handleBluetoothAdapterStateUseCase: HandleBluetoothAdapterStateUseCase

  @Inject lateinit var scope: CoroutineScope
  @Inject lateinit var lockEventDataStore: LockEventDataStore
  @Inject lateinit var clock: Clock
  @Inject lateinit var instantSource: InstantSource
  @Inject lateinit var notificationHelper: NotificationHelper
  @Inject lateinit var deviceLockRepository: DeviceLockRepository
  @Inject lateinit var logger: Logger

  private var airplaneOnElapsedRealtime: Long = 0

  companion object {
    /**
     * ACTION_ACL_CONNECTED is not listed, so no alarm-scheduled trigger starts the reconnection
     * path.
     */
    val alarmScheduleActions = setOf(
      BluetoothDevice.ACTION_ACL_DISCONNECTED,
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED",
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_AIRPLANE_MODE_CHANGED",
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_PERMISSION_STATE_CHANGED"
    )

    fun getPendingIntent(
      context: Context, intent: Intent,
      triggerType: LockEvent.TriggerType? = null
    ): PendingIntent {
      val serviceIntent =
        Intent(context, LockOnDisconnectService::class.java).apply {
          action = intent.action
          intent.extras?.let { putExtras(it) }

          // The extra is always set, so the receiver never needs a separate "no extra" case. A
          // null triggerType becomes TRIGGER_UNSPECIFIED.
          putExtra(
              "trigger_type",
              triggerType?.number ?: LockEvent.TriggerType.TRIGGER_UNSPECIFIED.number)
        }

      // Every trigger shares requestCode 0, so the PendingIntents differ only by action. Extras
      // are not part of PendingIntent matching, which is why FLAG_UPDATE_CURRENT can swap in a new
      // "trigger_type" for an action that already has one.
      return PendingIntent.getForegroundService(
        context,
        /* requestCode= */ 0,
        serviceIntent,
        // FLAG_UPDATE_CURRENT keeps any existing PendingIntent with the same requestCode and
        // replaces its extras.
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    }

    fun getNoCreatePendingIntent(context: Context, intent: Intent): PendingIntent? {
      val serviceIntent =
        Intent(context, LockOnDisconnectService::class.java).apply {
          action = intent.action
          intent.extras?.let { putExtras(it) }
        }

      // FLAG_NO_CREATE returns null when no matching PendingIntent exists. The "trigger_type"
      // extra is left out because extras do not affect matching.
      return PendingIntent.getForegroundService(
        context,
        /* requestCode= */ 0,
        serviceIntent,
        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
      )
    }

    /** Returns a list of [PendingIntent]s that are used to trigger the LockOnDisconnectService. */
    fun getAlarmSchedulePendingIntents(context: Context) =
      alarmScheduleActions.map { action ->
        getPendingIntent(context, Intent(action))
      }

    /**
     * Returns a list of [PendingIntent]s that are currently pending and used to trigger the
     * LockOnDisconnectService. Entries are null for actions with no existing pending intent.
     */
    fun getNoCreateAlarmSchedulePendingIntents(context: Context) =
      alarmScheduleActions.map { action -> getNoCreatePendingIntent(context, Intent(action)) }

    /** Cancels all pending trigger [PendingIntent]s. */
    fun cancelAlarmSchedulePendingIntents(context: Context) {
      // These are built with FLAG_UPDATE_CURRENT, so they match the scheduled ones by action and
      // component. As a side effect, any that did not exist yet are created.
      val pendingIntents = getAlarmSchedulePendingIntents(context)
      val alarmManager: AlarmManager = context.getSystemService(AlarmManager::class.java)

      pendingIntents.forEach(alarmManager::cancel)
    }
  }

  private val deviceLockCallback =
    object : DeviceLockRepository.DeviceLockCallback {
      override fun onDeviceLocked(options: DeviceLockRepository.LockOptions) {
        // Only watch-initiated locks record a timestamp. Other locks just produce a log line.
        val isLockedByWatch = options.lockedByWatch
        logger.atInfo("Device lock callback called, isLockedByWatch: $isLockedByWatch")
        scope.launch {
          if (isLockedByWatch) {
            val timestampNs = instantSource.instant()
            lockEventDataStore.updateLockEventTimestamp(timestampNs)
          }
        }
      }
    }

  override fun onCreate() {
    super.onCreate()
    logger.atInfo("onCreate")
    // Registered here and removed in onDestroy, so the callback exists exactly as long as this
    // instance.
    deviceLockRepository.addDeviceLockCallback(deviceLockCallback)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    logger.atInfo("onStartCommand, action=${intent?.action}")
    // A restart after the process is killed, as allowed by START_STICKY, delivers a null intent.
    // There is nothing to handle, so foreground is dropped.
    if (intent == null) {
      logger.atWarning("Intent is null")
      stopSelfForeground(logger)
      return START_STICKY
    }

    handleIntent(intent)

    return START_STICKY
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("onDestroy")
    deviceLockRepository.removeDeviceLockCallback(deviceLockCallback)
  }

  override fun onBind(intent: Intent): IBinder? {
    return super.onBind(intent)
  }

  /**
   * Handles the incoming [Intent] and performs the appropriate action based on the intent's action.
   *
   * This function acts as a central dispatcher for various background triggers. It checks the
   * intent's action and executes the corresponding logic. Supported actions include handling
   * Bluetooth state changes, airplane mode changes, permission changes, and Bluetooth
   * disconnections.
   *
   * @param intent The intent received by the service, which contains the action to be performed. It
   *   may also contain additional extras, such as the [LockEvent.TriggerType].
   */
  private fun handleIntent(intent: Intent?) {
    val action = intent?.action ?: return
    when (action) {
      BluetoothDevice.ACTION_ACL_CONNECTED -> {
        // lifecycleScope runs on Main.immediate, so startForeground runs before the first
        // suspension. This satisfies the requirement that a service started through
        // getForegroundService call startForeground promptly.
        lifecycleScope.launch {
          startForegroundService(notificationHelper.createFeatureTriggeredNotification())
          handleReconnectionUseCase()
        }
      }
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_AIRPLANE_MODE_CHANGED" -> {
        // This branch runs synchronously rather than in lifecycleScope. Foreground starts and is
        // removed within the same call.
        startForegroundService(notificationHelper.createAirplaneModeOnNotification())
        // Holds the elapsed-realtime moment airplane mode turned on, or 0 when it is off. This
        // field exists only in memory, so a new service instance starts again at 0.
        airplaneOnElapsedRealtime =
          if (
            Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) ==
              1
          ) {
            clock.elapsedRealtime
          } else {
            0L
          }
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
      }
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED" -> {
        lifecycleScope.launch {
          startForegroundService(notificationHelper.createBluetoothDisabledNotification())
          // The value comes from the extra set in getPendingIntent. forNumber returns null for a
          // number the enum does not know.
          val triggerTypeValue =
            intent.getIntExtra(
              "trigger_type",
              LockEvent.TriggerType.TRIGGER_UNSPECIFIED.number,
            )
          // The airplane timestamp is passed so this use case can relate the Bluetooth change to a
          // recent airplane-mode switch.
          handleBluetoothAdapterStateUseCase(
            airplaneOnElapsedRealtime,
            triggerType = LockEvent.TriggerType.forNumber(triggerTypeValue),
          )
        }
      }
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_PERMISSION_STATE_CHANGED" -> {
        lifecycleScope.launch {
          startForegroundService(notificationHelper.createPermissionRevokedNotification())
          handlePermissionRevokedUseCase()
        }
      }
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
        lifecycleScope.launch {
          startForegroundService(notificationHelper.createDisconnectionNotification())
          handleDisconnectionUseCase()
        }
      }
      else -> logger.atWarning("Unsupported action: $action")
    }
  }

  private fun startForegroundService(notification: Notification) {
    // Every trigger reuses notification id 1, so a newer trigger replaces the current foreground
    // notification instead of adding one.
    ServiceCompat.startForeground(
      this,
      /* id= */ 1,
      notification,
      ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED,
    )
  }
}
