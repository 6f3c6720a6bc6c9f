package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.notification

import android.app.Notification

/** Builds the lock-on-disconnect notifications; the callers post them. */
interface NotificationHelper {
  fun createFeatureTriggeredNotification(): Notification

  fun createDisconnectionNotification(): Notification

  fun createBluetoothDisabledNotification(): Notification

  fun createAirplaneModeOnNotification(): Notification

  fun createPermissionRevokedNotification(): Notification

  fun createPostLockNotification(nodeId: String): Notification

  /** Cancels the posted post-lock notification. */
  fun clearNotifications()
}
