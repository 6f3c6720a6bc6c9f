/*
 * Any subclass's construction creates the paused notification channel, so the cancel and post use
 * cases share one notification manager lookup and one channel setup.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.android.crossdeviceaccessservice.R

/** Base of the pause notification use cases: the notification manager and the paused channel. */
abstract class AbstractPauseLoDNotificationUseCase(context: Context) {
  protected val notificationManager: NotificationManager =
    context.getSystemService(NotificationManager::class.java)

  init {
    // Runs on every construction; recreating a channel whose id already exists does not duplicate
    // it and only updates its name.
    notificationManager.createNotificationChannel(
      NotificationChannel(
        PAUSED_CHANNEL_ID,
        context.getString(R.string.lock_on_disconnect_paused_notification_channel_name),
        NotificationManager.IMPORTANCE_DEFAULT,
      )
    )
  }

  private companion object {
    const val PAUSED_CHANNEL_ID = "lock_on_disconnect_paused_channel"
  }
}
