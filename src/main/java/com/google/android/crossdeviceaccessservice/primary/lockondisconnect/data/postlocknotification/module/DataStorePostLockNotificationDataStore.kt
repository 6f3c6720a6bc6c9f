/*
 * Stores one boolean flag in a Preferences DataStore that records whether the first-time locking
 * notice was shown. Saving writes true under the module's key, and reading takes the first stored
 * snapshot.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.module

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.postlocknotification.PostLockNotificationDataStore
import kotlinx.coroutines.flow.firstOrNull

internal class DataStorePostLockNotificationDataStore(
  private val dataStore: DataStore<Preferences>,
) : PostLockNotificationDataStore {
  override suspend fun saveFirstTimeLockingWasShown() {
    dataStore.edit { it[PostLockNotificationDataStoreModule.FIRST_TIME_LOCKING_WAS_SHOWN_KEY] = true }
  }

  override suspend fun getFirstTimeLockingWasShown(): Boolean =
    try {
      // An empty flow or a missing key both give false.
      dataStore.data.firstOrNull()?.get(PostLockNotificationDataStoreModule.FIRST_TIME_LOCKING_WAS_SHOWN_KEY) ?: false
    } catch (e: Exception) {
      // A failed read also reports false, so the notice counts as not yet shown.
      false
    }
}
