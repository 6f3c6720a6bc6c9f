/*
 * Builds the Preferences DataStore for the history, kept in
 * files/datastore/lockondisconnect_history.preferences_pb.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.infrastructure.history.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/** The Preferences DataStore that holds the Lock on Disconnect history. */
class LockOnDisconnectHistoryDataStoreModule {
  /**
   * Each call makes a new DataStore for this file, and only one may be active per file, so it must
   * be created once and shared.
   */
  fun provideLockOnDisconnectHistoryDataStore(context: Context): DataStore<Preferences> =
    PreferenceDataStoreFactory.create {
      context.preferencesDataStoreFile("lockondisconnect_history")
    }
}
