/*
 * Supplies the post-lock notification store: a DataStorePostLockNotificationDataStore over a
 * Preferences DataStore. It also exposes a boolean key for the flag that records whether the
 * first-time locking notice was shown.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.module

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.PostLockNotificationDataStore

object PostLockNotificationDataStoreModule {
  val FIRST_TIME_LOCKING_WAS_SHOWN_KEY: Preferences.Key<Boolean> =
    booleanPreferencesKey("first_time_locking_was_shown")

  /**
   * Each call opens a new Preferences DataStore on the same file, so only one may be active per
   * process.
   */
  fun providePostLockNotificationDataStore(context: Context): PostLockNotificationDataStore =
    DataStorePostLockNotificationDataStore(
      PreferenceDataStoreFactory.create {
        // preferencesDataStoreFile places the file in the app's datastore directory and adds the
        // .preferences_pb suffix.
        context.preferencesDataStoreFile("lockondisconnect_post_lock_notification")
      }
    )
}
