package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history

/** When the device was locked by Lock on Disconnect and when the post-lock notification showed. */
interface LockOnDisconnectHistory {
  fun logDeviceLocked()

  /** Epoch millis of each recorded lock. */
  suspend fun getDeviceLockedHistory(): List<Long>

  fun logPostLockNotificationShown()

  /** Epoch millis of the last post-lock notification, 0 when none. */
  suspend fun getLastPostLockNotificationShownTimestamp(): Long
}
