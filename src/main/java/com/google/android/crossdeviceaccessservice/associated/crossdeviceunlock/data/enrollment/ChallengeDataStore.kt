package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment

/** Stores and retrieves the challenge from the DataStore. */
interface ChallengeDataStore {

  /** Fetches the challenge. */
  suspend fun getChallenge(): CachedChallenge?

  /**
   * Store the challenge in the DataStore.
   *
   * @param challenge the challenge to store.
   * @param timestampMs the timestamp in milliseconds when the challenge was stored.
   */
  suspend fun storeChallenge(challenge: ByteArray, timestampMs: Long)

  /** Clears the challenge from the DataStore. */
  suspend fun clearChallenge()
}
