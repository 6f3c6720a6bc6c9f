package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause

import kotlinx.coroutines.flow.Flow

/**
 * A failed save is only logged; a failed read gives None.
 */
interface PauseLoDDataStore {
  /*
   * Retrieves the duration value for "Pause Lock on Disconnect".
   */
  suspend fun get(): Flow<PauseLoDDuration>

  /**
   * Saves the duration value for "Pause Lock on Disconnect".
   */
  suspend fun save(duration: PauseLoDDuration)
}
