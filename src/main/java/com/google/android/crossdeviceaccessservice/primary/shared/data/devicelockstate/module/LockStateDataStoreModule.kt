/*
 * Builds the DataStore that keeps DeviceLockInfo on disk as a protobuf. It is written through
 * ProtoSerializer, with the default instance as the starting value, and runs its I/O in the
 * caller's coroutine scope.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Provides DataStore instances used for storing the device lock state. */
interface LockStateDataStoreModule {
  companion object {
    fun provideDeviceLockDataStore(
      context: Context,
      scope: CoroutineScope
    ): DataStore<DeviceLockInfo> {
      // If the stored file is corrupt, it is replaced with the default DeviceLockInfo, so reads
      // return an empty state and do not keep failing.
      return DataStoreFactory.create(
        serializer = ProtoSerializer(DeviceLockInfo.getDefaultInstance()),
        corruptionHandler = ReplaceFileCorruptionHandler { DeviceLockInfo.getDefaultInstance() },
        scope = scope,
      ) {
        // The file name is fixed, and DataStore allows only one active instance per file in a
        // process.
        File(context.filesDir, "cdas_device_lock.pb")
      }
    }
  }
}
