/*
 * Keeps one challenge and its creation time in a Preferences DataStore, storing the bytes as an
 * ISO-8859-1 string. Reads return null when either entry is missing or anything fails. Store
 * failures are logged and rethrown, while clear failures are only logged.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.CachedChallenge
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.ChallengeDataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.protobuf.ByteString

import kotlin.text.Charsets

import kotlinx.coroutines.flow.firstOrNull

/** Implementation of [ChallengeDataStore]. */
class ChallengeDataStoreImpl(
  private val dataStore: DataStore<Preferences>,
  private val logger: Logger,
) : ChallengeDataStore {

  override suspend fun getChallenge(): CachedChallenge? {
    val data: Preferences? =
      try {
        // Takes the current snapshot of the flow. It is null if the flow completes without
        // emitting.
        dataStore.data.firstOrNull()
      } catch (exception: Exception) {
        logger.atError("ChallengeDataStoreImpl: Failed to get challenge.", exception)
        return null
      }
    try {
      val challenge = data?.get(Keys.CHALLENGE)
      val challengeTimestampMs = data?.get(Keys.CHALLENGE_TIMESTAMP_MS)
      // Both entries must be present, so a challenge without a timestamp counts as absent.
      challenge ?: return null
      challengeTimestampMs ?: return null

      logger.atInfo("ChallengeDataStoreImpl: Found challenge in data store.")

      // ISO-8859-1 maps each byte to exactly one char and back. For example, byte 0xFF is stored
      // as U+00FF and decodes to 0xFF again.
      return CachedChallenge(
        challenge = ByteString.copyFrom(challenge.toByteArray(Charsets.ISO_8859_1)),
        creationTimeMs = challengeTimestampMs,
      )
    } catch (exception: Exception) {
      logger.atError("ChallengeDataStoreImpl: Failed to get challenge.", exception)
      return null
    }
  }

  override suspend fun storeChallenge(challenge: ByteArray, timestampMs: Long) {
    try {
      dataStore.edit { preferences ->
        preferences[Keys.CHALLENGE] = String(challenge, Charsets.ISO_8859_1)
        preferences[Keys.CHALLENGE_TIMESTAMP_MS] = timestampMs
      }
      logger.atInfo("ChallengeDataStoreImpl: Stored challenge in data store.")
    } catch (exception: Exception) {
      logger.atError("ChallengeDataStoreImpl: Failed to store challenge.", exception)
      // Rethrown so callers learn the challenge was not saved, unlike clearChallenge, which
      // swallows errors.
      throw exception
    }
  }

  override suspend fun clearChallenge() {
    try {
      // Both keys are removed in one edit, so getChallenge never sees only one of them.
      dataStore.edit { preferences ->
        preferences.remove(Keys.CHALLENGE)
        preferences.remove(Keys.CHALLENGE_TIMESTAMP_MS)
      }
      logger.atInfo("ChallengeDataStoreImpl: Cleared challenge.")
    } catch (exception: Exception) {
      logger.atError("ChallengeDataStoreImpl: Failed to clear challenge.", exception)
    }
  }

  private object Keys {
    /**
     * These key names are persisted, so renaming them leaves existing stored data unreadable.
     */
    val CHALLENGE: Preferences.Key<String> = stringPreferencesKey("enrollment_challenge")

    val CHALLENGE_TIMESTAMP_MS: Preferences.Key<Long> =
      longPreferencesKey("enrollment_challenge_timestamp_ms")
  }
}
