/*
 * Builds and posts a discovery or transfer notification for one node, using either the fixed
 * default text or the transfer template filled with the nickname and device name. Both public
 * entry points go through showNotification, which stops early unless POST_NOTIFICATIONS is
 * granted. It then hands the title, text, optional button label and two PendingIntents to the
 * helper's broadcast, and afterwards reports the shown event if a reporter was supplied. Each
 * PendingIntent is built from a copy of the configured intent with the node id attached, so the
 * stored intents are only read, apart from the tag extra on the action intent.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.impl

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.ReportDiscoveryNotificationEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.permission.CheckPermissionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.ShowDiscoveryNotificationUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper

/**
 * A use case implementation to show notifications through
 * [com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper].
 */
class ShowDiscoveryNotificationUseCaseImpl(
  private val context: Context,
  private val logger: Logger,
  private val notificationHelper: PromoNotificationHelper,
  private val checkPermissionUseCase: CheckPermissionUseCase,
  private val notificationTitleRes: Int,
  private val defaultNotificationContent: String,
  private val transferNotificationContent: String,
  private val notificationActionButtonId: Int? = null,
  private val contentIntent: Intent? = null,
  private val actionButtonIntent: Intent? = null,
  private val extraCompanionDeviceNodeIdName: String? = null,
  private val notificationTag: String? = null,
  private val reportDiscoveryNotificationEventOccurredUseCase:
    ReportDiscoveryNotificationEventOccurredUseCase? =
    null,
) : ShowDiscoveryNotificationUseCase {
  override fun showDiscoveryNotification(nodeId: String) {
    showNotification(defaultNotificationContent, nodeId)
  }

  /**
   * The template's first placeholder gets the nickname and the second the device name, so "%s on
   * %s" with nickname "Home" and device "Tablet" yields "Home on Tablet".
   */
  override fun showTransferNotification(
    nodeId: String,
    deviceName: String,
    nickname: String,
  ) {
    showNotification(
      String.format(
        transferNotificationContent,
        nickname,
        deviceName,
      ),
      nodeId,
    )
  }

  private fun showNotification(
    content: String,
    nodeId: String,
  ) {
    // When the permission is missing the method returns before the broadcast, so reportShown is
    // never called for a notification that was not posted.
    if (!checkPermissionUseCase.invoke(Manifest.permission.POST_NOTIFICATIONS)) {
      logger.atWarning("DiscoveryNotificationUseCaseImpl: POST_NOTIFICATIONS permission is not granted.")
      return
    }

    // Request codes 0 and 1 keep the content and action PendingIntents apart, so
    // FLAG_UPDATE_CURRENT on one cannot overwrite the other even if both intents match; the
    // notification tag extra goes only on the action intent.
    notificationHelper.sendShowBroadcastToApp(
      title = notificationTitleRes,
      content = content,
      contentButtonText = notificationActionButtonId,
      contentIntent = convertToPendingIntent(contentIntent, 0, nodeId),
      actionButtonIntent =
      convertToPendingIntent(
        actionButtonIntent?.apply { if (notificationTag != null) putExtra("notification_tag", notificationTag) },
        1,
        nodeId,
      ),
      notificationTag = notificationTag,
    )

    // Log at the end
    reportDiscoveryNotificationEventOccurredUseCase?.reportShown()
  }

  /**
   * Returns null for a null intent, which leaves that part of the notification unset; otherwise it
   * returns an activity PendingIntent built from a copy carrying the node id.
   */
  private fun convertToPendingIntent(
    intent: Intent?,
    requestCode: Int,
    nodeId: String,
  ): PendingIntent? {
    if (intent == null) return null

    // Copied to avoid modifying the same intent.
    val safeIntent = Intent(intent)

    // An intent with data gets the node id as the query parameter node_id on its URI; an intent
    // without data is left without it.
    val intentData = safeIntent.data
    if (intentData != null) {
      // Append the node id to the deep link URI.
      safeIntent.data =
        intentData
          .buildUpon()
          .appendQueryParameter("node_id", nodeId)
          .build()
    }

    // The node id is also put as an extra only when a key name was configured, which lets a target
    // read it without parsing the URI.
    if (extraCompanionDeviceNodeIdName != null) {
      safeIntent.putExtra(extraCompanionDeviceNodeIdName, nodeId)
    }

    // FLAG_IMMUTABLE stops the holder from changing the intent, and FLAG_UPDATE_CURRENT replaces
    // the extras of an existing matching PendingIntent, so the latest nodeId wins.
    return PendingIntent.getActivity(
      context,
      requestCode,
      safeIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
  }
}
