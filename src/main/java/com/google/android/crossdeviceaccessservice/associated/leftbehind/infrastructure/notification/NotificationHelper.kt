package com.google.android.crossdeviceaccessservice.associated.leftbehind.infrastructure.notification

import android.app.Notification

/**
 * Helper class for managing notifications.
 *
 * This class handles the creation and cancellation of both the foreground service
 * notification and alert notifications.
 */
interface NotificationHelper {
  /** Returns the Notification ID for the foreground service notification. */
  fun getServiceNotificationId(): Int

  /**
   * Creates the foreground service notification.
   *
   * @param deviceName The name of the enrolled device to display in the notification.
   * @return The constructed [Notification] object.
   */
  fun createServiceNotification(deviceName: String?): Notification

  /** Cancels the currently displayed alert notification. */
  fun cancelAlertNotification()

  /**
   * Shows the idle-disconnection notification for the given device. deviceName may be null.
   */
  fun showIdleDisconnectionNotification(deviceName: String?)

  /**
   * Cancels the notification posted by showIdleDisconnectionNotification.
   */
  fun cancelIdleDisconnectionNotification()
}
