/*
 * Creates the DataStore that keeps the cross-device unlock eligibility list on disk as a protobuf,
 * pairing a proto serializer with a handler that resets corrupt data.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.eligibility.module

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EligibleDeviceInfoList
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Module that provides access to the eligibility list for the cross-device unlock feature. */
interface EligibilityDataStoreModule {
  companion object {
    /**
     * Each call builds a new DataStore over the same file, and DataStore allows only one active
     * instance per file in a process, so callers must hold a single result.
     */
    fun provideEligibilityDataStore(
      context: Context,
      scope: CoroutineScope,
    ): DataStore<EligibleDeviceInfoList> {
      // The given scope runs the store's reads and writes, so cancelling it ends the store; a
      // missing file reads as the default, empty list.
      return DataStoreFactory.create(
        ProtoSerializer(EligibleDeviceInfoList.getDefaultInstance()),
        // A corrupted store is replaced with an empty list.
        ReplaceFileCorruptionHandler({ _: CorruptionException ->
          EligibleDeviceInfoList.getDefaultInstance()
        }),
        scope = scope,
      ) { File(context.filesDir, "cdu_eligibility_data_store") }
    }
  }
}
