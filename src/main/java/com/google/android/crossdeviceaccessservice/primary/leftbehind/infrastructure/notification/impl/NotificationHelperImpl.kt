/*
 * Registers a minimum-importance notification channel with the system notification manager as soon
 * as an instance is constructed. The channel uses a fixed id and a localized name.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.infrastructure.notification.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * This provides a helper method to post notification channel to the notification manager, and will
 * be used to register a leftbehind notification channel.
 */
class NotificationHelperImpl(private val context: Context, private val logger: Logger) {

    companion object {
        /**
         * Fixed channel id. Notifications posted for this feature must use this id to land in the
         * channel registered below.
         */
        const val SERVICE_CHANNEL_ID = "com.google.android.crossdeviceaccessservice.primary.leftbehind"

        const val SERVICE_NOTIFICATION_ID = 2348674
    }

    private val serviceNotificationId = SERVICE_NOTIFICATION_ID
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Constructing the helper has the side effect of registering the channel, so it exists before
     * any notification targets it.
     */
    init {
        notificationManager.createNotificationChannel(createServiceNotificationChannel())
    }

    private fun createServiceNotificationChannel() =
        NotificationChannel(
            SERVICE_CHANNEL_ID,
            context.getString(R.string.left_behind_reminder_notification_channel_name),
            NotificationManager.IMPORTANCE_MIN
        )
}
