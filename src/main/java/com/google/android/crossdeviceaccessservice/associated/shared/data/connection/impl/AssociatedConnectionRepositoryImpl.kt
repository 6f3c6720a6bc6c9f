/*
 * Stores one connected-or-not flag for associated devices in a Preferences DataStore file, which
 * is created on first use. Reads take the first stored snapshot and return true when the flag has
 * never been written. Writes replace the flag through a DataStore edit.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.connection.impl

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.android.crossdeviceaccessservice.associated.shared.data.connection.AssociatedConnectionRepository
import kotlinx.coroutines.flow.first

/** Implementation of [AssociatedConnectionRepository]. */
class AssociatedConnectionRepositoryImpl(private val context: Context) :
    AssociatedConnectionRepository {

    private companion object {
        private const val ASSOCIATED_CONNECTION_STATE_FILE_NAME = "cdas_associated_connection_state"
        private const val IS_CONNECTION_STATE_KEY_NAME = "is_device_connected"
    }

    /**
     * Lazy, so each instance opens the file once on its first read or write and reuses it after
     * that.
     */
    private val dataStore by
        lazy {
            PreferenceDataStoreFactory.create(
                produceFile = {
                    context.preferencesDataStoreFile(ASSOCIATED_CONNECTION_STATE_FILE_NAME)
                }
            )
        }

    /**
     * Tests can use this key to seed or inspect the stored flag directly.
     */
    @VisibleForTesting val isConnectedKey = booleanPreferencesKey(IS_CONNECTION_STATE_KEY_NAME)

    // Treated as connected until a state has been stored.
    override suspend fun isDeviceConnected(): Boolean =
        dataStore.data.first().let { it[isConnectedKey] ?: true }

    override suspend fun setDeviceConnected(isConnected: Boolean) {
        // Suspends until the edit has been written to the file, so a later read sees the new
        // value.
        dataStore.edit { it[isConnectedKey] = isConnected }
    }
}
