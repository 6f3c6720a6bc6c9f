/*
 * Posts the Lock on Disconnect paused notification. invoke first clears notifications through
 * NotificationHelper, then calls notificationManager, which is inherited from
 * AbstractPauseLoDNotificationUseCase. createNotification builds an auto-cancelling notification
 * on the paused channel. Its tap target and its single action both open targetActivity with the
 * node id and display name as extras. Only the action's intent carries intentAction.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.PostPauseLoDNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification.NotificationHelper

/**
 * Implementation of [PostPauseLoDNotificationUseCase]. Posts a notification for a LoD paused state.
 */
class PostPauseLoDNotificationUseCaseImpl(
  private val context: Context,
  private val notificationHelper: NotificationHelper,
) : AbstractPauseLoDNotificationUseCase(context), PostPauseLoDNotificationUseCase {

  override suspend operator fun invoke(
    nodeId: String?,
    nodeDisplayName: String?,
    targetActivity: Class<*>,
    intentAction: String?,
  ) {
    // This runs before notify, so whatever clearNotifications removes cannot include the paused
    // notification posted next.
    notificationHelper.clearNotifications()
    notificationManager.notify(
      PAUSED_NOTIFICATION_ID,
      createNotification(nodeId, nodeDisplayName, targetActivity, intentAction)
    )
  }

  private fun createNotification(
    nodeId: String?,
    nodeDisplayName: String?,
    targetActivity: Class<*>,
    intentAction: String?
  ): Notification =
    Notification.Builder(context, PAUSED_NOTIFICATION_CHANNEL_ID)
      .setContentTitle(context.getString(R.string.lock_on_disconnect_paused_notification_title))
      .setContentText(context.getString(R.string.lock_on_disconnect_paused_notification_content))
      .setSmallIcon(com.google.android.crossdeviceaccessservice.primary.shared.R.drawable.shield_icon_monochromatic)
      .setColor(ContextCompat.getColor(context, com.google.android.crossdeviceaccessservice.primary.shared.R.color.shield_icon_background_color))
      .setAutoCancel(true)
      .setContentIntent(createPendingIntent(nodeId, nodeDisplayName, targetActivity))
      .addExtras(
        Bundle().apply {
          // The system reads "android.substName" as a replacement for the app name in the
          // notification header, here the security and privacy label.
          putString("android.substName", context.getString(com.google.android.crossdeviceaccessservice.primary.shared.R.string.security_and_privacy))
        }
      )
      .addAction(
        Notification.Action.Builder(
            null,
            context.getString(R.string.lock_on_disconnect_paused_notification_action),
            createPendingIntent(nodeId, nodeDisplayName, targetActivity, intentAction)
          )
          .build()
      )
      .build()

  /**
   * With request code 0 and a null intentAction, the content intent and the action intent are
   * equal under Intent.filterEquals. Because extras do not count toward that equality, both calls
   * then resolve to the same PendingIntent.
   */
  private fun createPendingIntent(
    nodeId: String?,
    nodeDisplayName: String?,
    targetActivity: Class<*>,
    intentAction: String? = null,
  ) =
    PendingIntent.getActivity(
      context,
      0,
      Intent(context, targetActivity).apply {
        // The action is set only when provided, so the content intent, which uses the null
        // default, carries no action.
        if (intentAction != null) {
          action = intentAction
        }
        // CLEAR_TASK takes effect only together with NEW_TASK, so targetActivity starts in a fresh
        // task with any existing task for it cleared.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Null node values are still stored as extras, so the receiver sees the keys with null
        // values.
        putExtra(LOCK_ON_DISCONNECT_NODE_ID_EXTRA, nodeId)
        putExtra(LOCK_ON_DISCONNECT_NODE_DISPLAY_NAME_EXTRA, nodeDisplayName)
      },
      PendingIntent.FLAG_IMMUTABLE
    )

  companion object {
    // A fixed id makes each post replace the previous paused notification instead of adding a new
    // one.
    private const val PAUSED_NOTIFICATION_ID = 1
    private const val PAUSED_NOTIFICATION_CHANNEL_ID = "lock_on_disconnect_paused_channel"
    private const val LOCK_ON_DISCONNECT_NODE_ID_EXTRA =
      "com.google.android.crossdeviceaccessservice.node.id"
    private const val LOCK_ON_DISCONNECT_NODE_DISPLAY_NAME_EXTRA =
      "com.google.android.crossdeviceaccessservice.node.display_name"
  }
}
