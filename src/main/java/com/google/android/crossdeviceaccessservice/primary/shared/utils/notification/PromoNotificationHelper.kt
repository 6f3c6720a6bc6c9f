package com.google.android.crossdeviceaccessservice.primary.shared.utils.notification

import android.app.PendingIntent

/**
 * Hands promo and discovery notifications to the Wear OS companion app, which posts and removes
 * them.
 */
interface PromoNotificationHelper {
  /**
   * Asks the companion app to show a notification.
   *
   * @param title String resource of the title.
   * @param content The notification text.
   * @param contentButtonText String resource of the action button's text, if the notification has
   *   one.
   * @param contentIntent Started when the notification is tapped.
   * @param actionButtonIntent Started when the action button is tapped.
   * @param notificationTag Identifies the notification, so that it can be dismissed later.
   */
  fun sendShowBroadcastToApp(
    title: Int,
    content: String,
    contentButtonText: Int?,
    contentIntent: PendingIntent?,
    actionButtonIntent: PendingIntent?,
    notificationTag: String?,
  )

  /** Asks the companion app to remove the notification shown under [notificationTag]. */
  fun sendDismissBroadcastToApp(notificationTag: String)
}
