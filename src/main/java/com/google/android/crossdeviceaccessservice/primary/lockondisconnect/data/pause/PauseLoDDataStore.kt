package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause

/**
 * Both calls report failure through the returned Result, so callers must check it.
 */
interface PauseLoDDataStore {
  /*
   * Retrieves the duration value for "Pause Lock on Disconnect".
   */
  suspend fun get(): Result<PauseLoDDuration>

  /**
   * Saves the duration value for "Pause Lock on Disconnect".
   */
  suspend fun save(duration: PauseLoDDuration): Result<Unit>
}
