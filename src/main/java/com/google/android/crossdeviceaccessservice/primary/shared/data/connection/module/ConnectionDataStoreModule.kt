package com.google.android.crossdeviceaccessservice.primary.shared.data.connection.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Provides the DataStore that keeps the watches' connection states. */
interface ConnectionDataStoreModule {
  companion object {
    fun provideConnectionDataStore(
      context: Context,
      scope: CoroutineScope
    ): DataStore<ConnectionInfo> {
      // A corrupt file is replaced with the default ConnectionInfo instead of failing every read.
      return DataStoreFactory.create(
        serializer = ProtoSerializer(ConnectionInfo.getDefaultInstance()),
        corruptionHandler = ReplaceFileCorruptionHandler { ConnectionInfo.getDefaultInstance() },
        scope = scope,
      ) {
        File(context.filesDir, "cdas_connection.pb")
      }
    }
  }
}
