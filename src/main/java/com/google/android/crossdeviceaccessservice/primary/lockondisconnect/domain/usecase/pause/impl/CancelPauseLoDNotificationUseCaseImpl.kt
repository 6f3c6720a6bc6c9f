/*
 * Removes the paused notification by its fixed id, using the manager and channel that the base
 * class prepares at construction.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.pause.CancelPauseLoDNotificationUseCase

/** Implementation of [CancelPauseLoDNotificationUseCase]: cancels the paused notification. */
class CancelPauseLoDNotificationUseCaseImpl(context: Context) :
  AbstractPauseLoDNotificationUseCase(context), CancelPauseLoDNotificationUseCase {
  override operator fun invoke() {
    // When no notification with this id is showing, the cancel call has no effect.
    notificationManager.cancel(PAUSED_NOTIFICATION_ID)
  }

  private companion object {
    /** The id under which PostPauseLoDNotificationUseCaseImpl posts. */
    const val PAUSED_NOTIFICATION_ID = 1
  }
}
