/*
 * Builds and posts the left-behind notifications through the system NotificationManager.
 * Construction registers a minimum-importance service channel, and createServiceNotification
 * builds an ongoing notification on it for the caller to post. showIdleDisconnectionNotification
 * registers a high-importance reminder channel and posts to it directly. Every reminder uses one
 * fixed ID, so a new one replaces the old and either cancel method removes it.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.impl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.VisibleForTesting

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure.ModeManagerHelper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

internal class NotificationHelperImpl(
  private val context: Context,
  private val modeManagerHelper: ModeManagerHelper,
  private val logger: Logger,
) : NotificationHelper {
  private val serviceNotificationId: Int
  private val notificationManager: NotificationManager

  /**
   * The service channel is registered at construction so it exists before any notification built
   * on SERVICE_CHANNEL_ID is posted. Registering an existing channel ID again does not create a
   * second channel.
   */
  init {
    this.serviceNotificationId = SERVICE_NOTIFICATION_ID
    this.notificationManager =
      context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(createServiceNotificationChannel())
  }

  override fun getServiceNotificationId(): Int {
    return serviceNotificationId
  }

  /**
   * The notification is returned unposted; nothing here calls notify for it. setOngoing keeps the
   * user from swiping it away while it is shown.
   */
  override fun createServiceNotification(deviceName: String?): Notification {
    val builder =
      Notification.Builder(context, SERVICE_CHANNEL_ID)
        .setContentTitle(context.getString(R.string.left_behind_reminder_alert_title))
        .setContentText(
          context.getString(
            R.string.left_behind_reminder_alert_text,
            deviceName ?: context.getString(R.string.left_behind_reminder_default_device_name),
          )
        )
        .setSmallIcon(R.drawable.ic_warning)
        .setOngoing(true)
        .setCategory(Notification.CATEGORY_SERVICE)

    return builder.build()
  }

  override fun cancelAlertNotification() {
    notificationManager.cancel(ALERT_NOTIFICATION_ID)
  }

  /**
   * Posted as the alert notification, on the reminder channel, so that cancelAlertNotification
   * clears it too. A null deviceName falls back to the default device name string.
   */
  override fun showIdleDisconnectionNotification(deviceName: String?) {
    // Registering the channel on every call makes sure the reminder channel exists before the
    // first reminder is posted, and reusing the same ID keeps a single channel.
    notificationManager.createNotificationChannel(
      NotificationChannel(
        REMINDER_CHANNEL_ID,
        context.getString(R.string.left_behind_reminder_notification_channel_name),
        NotificationManager.IMPORTANCE_HIGH,
      )
    )
    val notification =
      Notification.Builder(context, REMINDER_CHANNEL_ID)
        .setContentTitle(context.getString(R.string.left_behind_reminder_alert_title))
        .setContentText(
          context.getString(
            R.string.left_behind_reminder_alert_text,
            deviceName ?: context.getString(R.string.left_behind_reminder_default_device_name),
          )
        )
        .setSmallIcon(R.drawable.ic_warning)
        .setAutoCancel(true)
        .setCategory(Notification.CATEGORY_REMINDER)
        .build()
    logger.atInfo("showIdleDisconnectionNotification: deviceName=$deviceName")
    // Posting under the fixed ALERT_NOTIFICATION_ID replaces a reminder already on screen instead
    // of stacking a second one.
    notificationManager.notify(ALERT_NOTIFICATION_ID, notification)
  }

  /**
   * Uses the same ID as cancelAlertNotification, so the two calls have the same effect.
   */
  override fun cancelIdleDisconnectionNotification() {
    notificationManager.cancel(ALERT_NOTIFICATION_ID)
  }

  private fun createServiceNotificationChannel(): NotificationChannel {
    return NotificationChannel(
      SERVICE_CHANNEL_ID,
      context.getString(R.string.left_behind_notification_channel_name),
      NotificationManager.IMPORTANCE_MIN,
    )
  }

  companion object {
    @VisibleForTesting
    const val SERVICE_CHANNEL_ID = "com.google.android.crossdeviceaccessservice.leftbehind"
    @VisibleForTesting const val SERVICE_NOTIFICATION_ID = 2348674
    /** The channel of the reminders themselves, which alert the user. */
    const val REMINDER_CHANNEL_ID = "com.google.android.crossdeviceaccessservice.leftbehind.reminder"

    /**
     * Kept distinct from SERVICE_NOTIFICATION_ID, so posting or cancelling a reminder leaves the
     * service notification untouched.
     */
    @VisibleForTesting const val ALERT_NOTIFICATION_ID = 2348675
  }
}
