/*
 * Runs a foreground service that turns Left Behind intents into reminder use-case calls.
 * onStartCommand puts the service in the foreground with a connected-device notification, and then
 * handleIntent dispatches on the intent action. For the left-behind alarm action, a timed wake
 * lock is taken before that step. ACL connect or disconnect and adapter-off broadcasts call
 * ReminderUseCase inside lifecycleScope, while rejected events stop the foreground service
 * instead. The wakeLock field is shared by the synchronized acquire and release methods and is
 * released by the alarm callback or in onDestroy.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.service

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.PowerManager
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.reminder.ReminderActionUseCase
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.media.SoundPoolHelper
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.ext.intent.btAdapterState
import com.google.android.crossdeviceaccessservice.common.ext.intent.btDevice
import com.google.android.crossdeviceaccessservice.common.ext.service.stopSelfForeground
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.reminder.ReminderUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Listens to many different Android [Intent] events to handle the Left Behind feature.
 */
@AndroidEntryPoint
class LeftBehindService : Hilt_LeftBehindService() {

  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var notificationHelper: NotificationHelper

  @Inject
  lateinit var soundPoolHelper: SoundPoolHelper

  @Inject
  lateinit var reminderUseCase: ReminderUseCase

  @Inject
  lateinit var reminderActionUseCase: ReminderActionUseCase

  companion object

  /**
   * Set only by acquireWakeLock and cleared by releaseWakeLock; null means no lock is being
   * tracked.
   */
  private var wakeLock: PowerManager.WakeLock? = null

  override fun onCreate() {
    super.onCreate()
    // The reminder sound is preloaded once per service instance, paired with the release in
    // onDestroy.
    soundPoolHelper.preload(R.raw.left_behind_reminder_sound)
    logger.atInfo("LeftBehindService onCreated")
  }

  override fun onDestroy() {
    logger.atInfo("LeftBehindService onDestroy")
    soundPoolHelper.release()
    // Releasing here also covers a lock whose alarm callback never ran before the service was
    // destroyed.
    releaseWakeLock()
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    logger.atInfo("onStartCommand, action=${intent?.action}")
    // The system can deliver a null intent when it restarts a START_STICKY service, so that case
    // only leaves the foreground.
    if (intent == null) {
      logger.atWarning("onStartCommand: Intent is null")
      stopSelfForeground(logger)
      return START_STICKY
    }
    if (intent.action ==
      "com.google.android.crossdeviceaccessservice.associated.leftbehind.service.ACTION_LEFT_BEHIND"
    ) {
      // The lock is taken before startForeground and the alarm handling, and it lasts at most 16
      // seconds unless released earlier.
      acquireWakeLock()
    }

    // Every non-null intent reaches this call, including actions that are then ignored or
    // rejected; the notification uses the intent's Bluetooth device name when one is present.
    ServiceCompat.startForeground(
      /* service = */ this,
      /* id = */ notificationHelper.getServiceNotificationId(),
      /* notification = */ notificationHelper.createServiceNotification(intent.btDevice?.name),
      /* foregroundServiceType = */ ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
    )
    handleIntent(intent)

    return START_STICKY
  }

  private fun handleIntent(intent: Intent) {
    val action = intent.action ?: return
    when (action) {
      "com.google.android.crossdeviceaccessservice.associated.leftbehind.service.ACTION_LEFT_BEHIND" -> {
        lifecycleScope.launch {
          // The lambda lets alarmElapsed release the wake lock, and the timed acquire bounds the
          // lock if it is never called.
          reminderUseCase.alarmElapsed(intent.deviceName()) { releaseWakeLock() }
        }
        return
      }
      "com.google.android.crossdeviceaccessservice.associated.leftbehind.action.DISMISS_ALERT" -> {
        return
      }
      "com.google.android.crossdeviceaccessservice.associated.leftbehind.action.OPEN_FIND_HUB" -> {
        return
      }
      "com.google.android.pixelsystemservice.crossdeviceaccessservice.intent.action.ACTION_STATE_CHANGED" -> {
        // Only BluetoothAdapter.STATE_OFF goes on to the use case; any other state, or null when
        // the extra is absent, stops the foreground service.
        return handleReminderUseCaseOnBtAdapterStateChanged(intent.btAdapterState())
      }
      BluetoothDevice.ACTION_ACL_CONNECTED -> return handleReminderUseCaseOnAclChange(true, intent.btDevice)
      BluetoothDevice.ACTION_ACL_DISCONNECTED -> return handleReminderUseCaseOnAclChange(false, intent.btDevice)
      else -> {
        logger.atWarning("Unsupported action: $action")
        return
      }
    }
  }

  private fun handleReminderUseCaseOnAclChange(isConnected: Boolean, btDevice: BluetoothDevice?) {
    if (btDevice == null) {
      logger.atError("handleReminderUseCaseOnAclChange - Bluetooth device is null")
      stopSelfForeground(logger)
      return
    }
    // The broadcast can be stale by the time it is handled. For example, ACTION_ACL_CONNECTED
    // gives isConnected=true, but if btDevice.isConnected is now false, the event is dropped.
    if (isConnected != btDevice.isConnected) {
      logger.atInfo(
        "handleReminderUseCaseOnAclChange - Bluetooth device connection state is " +
          "unchanged, btDevice.isConnected=${btDevice.isConnected}"
      )
      stopSelfForeground(logger)
      return
    }

    lifecycleScope.launch {
      reminderUseCase(btDevice.name, btDevice.address, isConnected)

      // After a connection, the alert notification is cancelled and the service leaves the
      // foreground; a disconnection leaves the service running.
      if (isConnected) {
        stopSelfAndCancelAlert(logger)
      }
    }
  }

  private fun handleReminderUseCaseOnBtAdapterStateChanged(adapterState: Int?) {
    if (adapterState != BluetoothAdapter.STATE_OFF) {
      logger.atError(
        "handleReminderUseCaseOnBtAdapterStateChanged - adapterState is not STATE_OFF: " +
          "$adapterState"
      )
      stopSelfForeground(logger)
      return
    }

    lifecycleScope.launch {
      // Adapter-off is reported with no device name or address and with the device treated as
      // disconnected.
      reminderUseCase(
        /* bluetoothName = */ null,
        /* bluetoothAddress = */ null,
        /* isDeviceConnected = */ false,
        /* isBluetoothOff = */ true,
      )
    }
  }

  private fun stopSelfAndCancelAlert(logger: Logger) {
    notificationHelper.cancelAlertNotification()
    stopSelfForeground(logger)
  }

  // Holds the wake lock for at most 16 seconds.
  @Synchronized
  private fun acquireWakeLock() {
    // A new lock is created on each call and stored in the field so releaseWakeLock can find it.
    val wakeLock = WakeLockHelper.createWakeLock(this, "LeftBehindService")
    logger.atInfo("acquire wakelock for 16000 ms for LeftBehindService")
    wakeLock.acquire(16000L)
    this.wakeLock = wakeLock
  }

  @Synchronized
  private fun releaseWakeLock() {
    val wakeLock = this.wakeLock
    logger.atDebug("is wakelock held: ${wakeLock?.isHeld()} for LeftBehindService")
    // The isHeld check is needed because the timed acquire may already have expired, and releasing
    // an unheld reference-counted lock throws.
    if (wakeLock != null && wakeLock.isHeld()) {
      logger.atInfo("Release wake lock for LeftBehindService")
      wakeLock.release()
    }
    // The field is cleared even when the lock was not held, so a later call does nothing.
    this.wakeLock = null
  }

  /**
   * Returns null when the intent has no extras or no device_name string.
   */
  private fun Intent.deviceName(): String? = extras?.getString("device_name")
}
