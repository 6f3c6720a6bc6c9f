package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification

import android.app.Notification

/** Builds the notifications that Cross Device Unlock posts. */
interface NotificationHelper {

  /** The foreground notification shown while the service works on an unlock. */
  fun createFeatureTriggeredNotification(): Notification
}
