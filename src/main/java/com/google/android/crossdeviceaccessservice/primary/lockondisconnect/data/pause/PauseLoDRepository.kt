package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause

import kotlinx.coroutines.flow.Flow

/**
 * A failed save is only logged; a failed read gives None.
 */
interface PauseLoDRepository {
  suspend fun getDuration(): Flow<PauseLoDDuration>

  suspend fun saveDuration(duration: PauseLoDDuration)
}
