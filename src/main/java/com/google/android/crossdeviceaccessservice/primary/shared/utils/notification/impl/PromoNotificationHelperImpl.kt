/*
 * Turns show and dismiss requests into explicit broadcasts addressed to a single package. The show
 * request carries the resolved title, the text, the optional button text, both PendingIntents and
 * the tag as extras. The dismiss request carries only the tag. Each method logs the tag at info
 * level before sending.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.impl

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.utils.notification.PromoNotificationHelper

/** Sends the show and dismiss requests as broadcasts to the companion app's package. */
class PromoNotificationHelperImpl(
  private val context: Context,
  private val logger: Logger,
) : PromoNotificationHelper {

  override fun sendShowBroadcastToApp(
    title: Int,
    content: String,
    contentButtonText: Int?,
    contentIntent: PendingIntent?,
    actionButtonIntent: PendingIntent?,
    notificationTag: String?,
  ) {
    // The resources belong to this app, so they are resolved here rather than by the receiver.
    val intent =
      Intent(ACTION_SHOW_PROMO_NOTIFICATION).setPackage(COMPANION_APP_PACKAGE).apply {
        // getString throws Resources.NotFoundException when title is not a string resource of this
        // app, so nothing is sent for a bad id.
        putExtra(EXTRA_TITLE, context.getString(title))
        putExtra(EXTRA_CONTENT, content)
        // The button-text extra is left out when contentButtonText is null, so the key is absent
        // rather than mapped to null.
        contentButtonText?.let { putExtra(EXTRA_BUTTON_TEXT, context.getString(it)) }
        // Unlike the button text, the two PendingIntents and the tag are put even when null. These
        // keys are therefore always present, possibly holding null.
        putExtra(EXTRA_CONTENT_INTENT, contentIntent)
        putExtra(EXTRA_ACTION_BUTTON_INTENT, actionButtonIntent)
        putExtra(EXTRA_NOTIFICATION_TAG, notificationTag)
      }
    logger.atInfo("PromoNotificationHelperImpl: Sending show broadcast, tag: $notificationTag")
    context.sendBroadcast(intent)
  }

  override fun sendDismissBroadcastToApp(notificationTag: String) {
    val intent =
      Intent(ACTION_DISMISS_PROMO_NOTIFICATION)
        .setPackage(COMPANION_APP_PACKAGE)
        .putExtra(EXTRA_NOTIFICATION_TAG, notificationTag)
    logger.atInfo("PromoNotificationHelperImpl: Sending dismiss broadcast, tag: $notificationTag")
    context.sendBroadcast(intent)
  }

  companion object {
    /**
     * These strings are what sender and receiver share. The action tells which request arrives,
     * and each key must match the one the receiver reads.
     */
    const val COMPANION_APP_PACKAGE = "com.google.android.apps.wear.companion"
    const val ACTION_SHOW_PROMO_NOTIFICATION =
      "com.google.android.crossdeviceaccessservice.SHOW_PROMO_NOTIFICATION"
    const val ACTION_DISMISS_PROMO_NOTIFICATION =
      "com.google.android.crossdeviceaccessservice.DISMISS_PROMO_NOTIFICATION"
    const val EXTRA_TITLE = "title"
    const val EXTRA_CONTENT = "content"
    const val EXTRA_BUTTON_TEXT = "button_text"
    const val EXTRA_CONTENT_INTENT = "content_intent"
    const val EXTRA_ACTION_BUTTON_INTENT = "action_button_intent"
    // The same key the action button's intent carries the tag under.
    const val EXTRA_NOTIFICATION_TAG = "notification_tag"
  }
}
