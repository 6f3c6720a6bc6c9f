/*
 * Forwards saves and reads to the PauseLoDDataStore unchanged, with no caching or mapping of its
 * own.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDataStore
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDDuration
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.PauseLoDRepository

import kotlinx.coroutines.flow.Flow

class PauseLoDRepositoryImpl(
  private val pauseLoDDataStore: PauseLoDDataStore,
) : PauseLoDRepository {
  override suspend fun saveDuration(duration: PauseLoDDuration) {
    pauseLoDDataStore.save(duration)
  }

  /**
   * Callers receive the data store's flow directly, including its None fallback when reading
   * fails.
   */
  override suspend fun getDuration(): Flow<PauseLoDDuration> {
    return pauseLoDDataStore.get()
  }

}
