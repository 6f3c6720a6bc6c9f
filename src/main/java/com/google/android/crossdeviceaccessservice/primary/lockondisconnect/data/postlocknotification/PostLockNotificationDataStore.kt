package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification

/** Whether the post-lock notification has been shown for the first lock. */
interface PostLockNotificationDataStore {
  suspend fun saveFirstTimeLockingWasShown()

  suspend fun getFirstTimeLockingWasShown(): Boolean
}
