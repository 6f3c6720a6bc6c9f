/*
 * Runs the cross device unlock service on the associated device as both a bound and a started
 * service. Binding hands clients the injected binder, which answers trust timing queries. Each
 * start command with an intent launches a coroutine on the lifecycle scope that promotes the
 * service to the foreground with a feature notification and then calls stopSelfForeground. A null
 * intent skips the notification. Subclasses must supply TAG, which prefixes every log message
 * here.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
import android.os.Bundle
import android.os.IBinder

import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.associated.shared.R as SharedR
import com.google.android.crossdeviceaccessservice.common.ext.service.stopSelfForeground
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(LifecycleService::class)
abstract class CrossDeviceUnlockAssociatedService : Hilt_CrossDeviceUnlockAssociatedService() {

  @Inject lateinit var binder: CrossDeviceUnlockAssociatedServiceBinder
  @Inject lateinit var logger: Logger
  abstract val TAG: String

  override fun onCreate() {
    super.onCreate()
    logger.atInfo("$TAG onCreate")
  }

  override fun onBind(intent: Intent): IBinder {
    logger.atInfo("$TAG: CrossDeviceUnlockService onBind")
    return binder
  }

  /**
   * START_STICKY is returned on both paths, so the system may recreate the service after it is
   * killed and call this again with a null intent, which the check below handles.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    logger.atInfo("$TAG: onStartCommand, action=${intent?.action}")

    if (intent == null) {
      logger.atWarning("$TAG: Intent is null")
      stopSelfForeground(logger)
      return START_STICKY
    }
    handleIntent(intent)

    return START_STICKY
  }

  private fun handleIntent(intent: Intent) {
    lifecycleScope.launch {
      startForegroundService(createFeatureTriggeredNotification(this@CrossDeviceUnlockAssociatedService))
      stopSelfForeground(logger)
    }
  }

  private fun startForegroundService(notification: Notification) {
    // Notification id 1 is fixed, so repeated starts update the same notification instead of
    // posting new ones.
    ServiceCompat.startForeground(this, 1, notification, FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
  }

  fun createFeatureTriggeredNotification(context: Context): Notification {
    val notificationBuilder =
      Notification.Builder(context, "cross_device_unlock_channel")
        .setContentTitle(context.getString(R.string.cross_device_unlock_notification_title))
        .setContentText(context.getString(R.string.cross_device_unlock_notification_text))
        .setSmallIcon(SharedR.drawable.shield_icon_monochromatic)

    val extras =
      Bundle().apply {
        // The android.substName extra asks the system to show the security and privacy label in
        // place of the app name in the notification header.
        putString("android.substName", context.getString(SharedR.string.security_and_privacy))
      }

    return notificationBuilder
      .addExtras(extras)
      .setColor(ContextCompat.getColor(context, SharedR.color.shield_icon_background_color))
      .build()
  }

  companion object
}
