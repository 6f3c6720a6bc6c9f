/*
 * Builds the notifications for the lock-on-disconnect feature and registers the two channels they
 * use. The status notifications (feature triggered, disconnection, Bluetooth off, airplane mode,
 * permission revoked) share one title, go to a minimum-importance channel and carry no tap action.
 * The post-lock notification goes to a high-importance channel, opens the settings screen with the
 * node id, cancels itself when tapped and offers two actions. Every path goes through
 * createNotification, which adds intents and actions only when they are passed in. This class
 * builds notifications but does not post them, and clearNotifications cancels only id 2.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.impl

import android.app.Notification
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.ui.LockOnDisconnectSettingsActivity
import com.google.android.crossdeviceaccessservice.primary.shared.R as SharedR

internal class NotificationHelperImpl(private val context: Context) : NotificationHelper {

  private val notificationManager = NotificationManagerCompat.from(context)

  /**
   * Both channels are registered on every construction, before any notification is built, so the
   * channel ids that createNotification uses are already in place.
   */
  init {
    notificationManager.createNotificationChannel(
      NotificationChannelCompat.Builder(
        FEATURE_TRIGGERED_NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_MIN
      )
        .setName(
          context.getString(R.string.lock_on_disconnect_notification_channel_name)
        )
        .build()
    )

    notificationManager.createNotificationChannel(
      NotificationChannelCompat.Builder(
        IMPORTANT_NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH
      )
        .setName(
          context.getString(R.string.lock_on_disconnect_important_notification_channel_name)
        )
        .build()
    )
  }

  override fun createFeatureTriggeredNotification(): Notification {
    return createForegroundServiceNotification(
      R.string.lock_on_disconnect_disconnection_description
    )
  }

  /**
   * Uses the same description as createFeatureTriggeredNotification, so both methods produce
   * notifications with identical content.
   */
  override fun createDisconnectionNotification(): Notification {
    return createForegroundServiceNotification(
      R.string.lock_on_disconnect_disconnection_description
    )
  }

  override fun createBluetoothDisabledNotification(): Notification {
    return createForegroundServiceNotification(R.string.lock_on_disconnect_bluetooth_off_description)
  }

  override fun createAirplaneModeOnNotification(): Notification {
    return createForegroundServiceNotification(
      R.string.lock_on_disconnect_airplane_mode_on_description
    )
  }

  override fun createPermissionRevokedNotification(): Notification {
    return createForegroundServiceNotification(
      R.string.lock_on_disconnect_permission_revoked_description
    )
  }

  /**
   * Both PendingIntents use request code 0 for the same activity, and the second differs only by
   * its action. Intent.filterEquals therefore treats them as distinct, so the second does not
   * replace the first. The copy constructor carries over the flags and the node id extra.
   */
  override fun createPostLockNotification(nodeId: String): Notification {
    val startingLockOnDisconnectSettingsIntent =
      Intent(context, LockOnDisconnectSettingsActivity::class.java)
        .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra(NODE_ID, nodeId)

    return createNotification(
      R.string.lock_on_disconnect_post_lock_notification_title,
      R.string.lock_on_disconnect_post_lock_notification_content,
      IMPORTANT_NOTIFICATION_CHANNEL_ID,
      getActivity(
        context, 0, startingLockOnDisconnectSettingsIntent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
      ),
      shouldAutoClose = true,
      getActivity(
        context,
        0,
        Intent(startingLockOnDisconnectSettingsIntent)
          .setAction(START_PAUSE_LOCK_ON_DISCONNECT_ACTION),
        FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
      )
    )
  }

  override fun clearNotifications() {
    notificationManager.cancel(POST_LOCKING_NOTIFICATION_ID)
  }

  /**
   * These notifications share one title and channel and get no content intent, so tapping them
   * does nothing and they have no actions.
   */
  private fun createForegroundServiceNotification(contentRes: Int): Notification {
    return createNotification(
      R.string.lock_on_disconnect_prompt_title,
      contentRes,
      FEATURE_TRIGGERED_NOTIFICATION_CHANNEL_ID
    )
  }

  private fun createNotification(
    titleRes: Int,
    contentRes: Int,
    channelId: String,
    contentPendingIntent: PendingIntent? = null,
    shouldAutoClose: Boolean = false,
    actionPendingIntent: PendingIntent? = null
  ): Notification {
    // Every notification gets the shield icon and color, and it shows the substitute app name from
    // the shared resources in place of this app's name.
    val notification = Notification.Builder(context, channelId)
      .setContentTitle(context.getString(titleRes))
      .setContentText(context.getString(contentRes))
      .setSmallIcon(SharedR.drawable.shield_icon_monochromatic)
      .addExtras(
        Bundle().apply {
          putString(
            Notification.EXTRA_SUBSTITUTE_APP_NAME,
            context.getString(SharedR.string.security_and_privacy)
          )
        }
      )
      .setColor(ContextCompat.getColor(context, SharedR.color.shield_icon_background_color))
      .setAutoCancel(shouldAutoClose)

    // Without a content intent the notification is returned with no actions, even when an action
    // intent is passed.
    if (contentPendingIntent == null) {
      return notification.build()
    }

    notification.setContentIntent(contentPendingIntent)

    if (actionPendingIntent == null) {
      return notification.build()
    }

    // The first action fires the pause intent. The second reuses the content intent, so it opens
    // the settings screen just as tapping the body does.
    notification.addAction(
      Notification.Action.Builder(
        /* icon= */ null,
        context.getString(R.string.lock_on_disconnect_too_frequent_notification_action),
        actionPendingIntent
      )
        .build()
    )
      .addAction(
        Notification.Action.Builder(
          /* icon= */ null,
          // Framework string resource id.
          context.getString(17041226),
          contentPendingIntent
        )
          .build()
      )

    return notification.build()
  }

  companion object {
    private const val FEATURE_TRIGGERED_NOTIFICATION_CHANNEL_ID =
      "lock_on_disconnect_feature_triggered_channel"
    private const val IMPORTANT_NOTIFICATION_CHANNEL_ID =
      "lock_on_disconnect_important_notification_channel"
    /**
     * Extra key under which the post-lock intent carries the node id to the settings activity.
     */
    private const val NODE_ID = "com.google.android.crossdeviceaccessservice.node.id"
    private const val START_PAUSE_LOCK_ON_DISCONNECT_ACTION =
      "ACTION_START_PAUSE_LOCK_ON_DISCONNECT"
    private const val POST_LOCKING_NOTIFICATION_ID = 2
  }
}
