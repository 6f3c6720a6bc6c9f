/*
 * Supplies the notification that CrossDeviceUnlockService shows while it runs in the foreground.
 * It registers a minimum-importance channel when constructed and again before each notification is
 * built. The notification carries a title, text, shield icon and background color, and asks for a
 * substitute app name in its header.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.impl

import android.app.Notification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.primary.shared.R as ShieldIconR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationHelperImpl
@Inject
constructor(
  @ApplicationContext private val context: Context,
) : NotificationHelper {
  private val notificationManager = NotificationManagerCompat.from(context)

  init {
    // The channel is registered once the context is available, so it exists before any
    // notification targets it.
    createFeatureTriggeredNotificationChannel()
  }

  private fun createFeatureTriggeredNotificationChannel() {
    // Registering an existing channel id again does not throw; Android may update the name, but it
    // keeps the importance the channel was first created with.
    NotificationChannelCompat.Builder(
        CROSS_DEVICE_UNLOCK_CHANNEL,
        NotificationManagerCompat.IMPORTANCE_MIN,
      )
      .setName(context.getString(R.string.cross_device_unlock_channel_name))
      .build()
      .let { notificationManager.createNotificationChannel(it) }
  }

  override fun createFeatureTriggeredNotification(): Notification {
    // Ensure the notification channel is available before creating a notification.
    createFeatureTriggeredNotificationChannel()
    val builder =
      Notification.Builder(context, CROSS_DEVICE_UNLOCK_CHANNEL)
        .setContentTitle(context.getString(R.string.cross_device_unlock_notification_title))
        .setContentText(context.getString(R.string.cross_device_unlock_notification_text))
        .setSmallIcon(ShieldIconR.drawable.shield_icon_monochromatic)
    // The system honors android.substName only when the app holds the permission to substitute its
    // notification app name.
    val bundle = Bundle()
    // Substitute app name shown in the notification header.
    bundle.putString(
      "android.substName",
      context.getString(ShieldIconR.string.security_and_privacy),
    )
    return builder
      .addExtras(bundle)
      .setColor(
        ContextCompat.getColor(context, ShieldIconR.color.shield_icon_background_color)
      )
      .build()
  }

  companion object {
    private const val CROSS_DEVICE_UNLOCK_CHANNEL = "cross_device_unlock_channel"
  }
}
