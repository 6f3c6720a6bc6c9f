/*
 * Creates the DataStore that holds a single LockEvent proto in a fixed file under the app's files
 * directory, running its work in the caller's scope.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.lockevent.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent
import java.io.File
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

interface LockEventDataStoreModule {
  companion object {
    fun provideLockEventDataStore(
      context: Context,
      scope: CoroutineScope
    ): DataStore<LockEvent> {
      // The default LockEvent is both the serializer's empty value and the replacement written
      // when the file can't be parsed, so corruption resets the event instead of failing reads.
      return DataStoreFactory.create(
        serializer = ProtoSerializer(Objects.requireNonNull(LockEvent.getDefaultInstance())),
        corruptionHandler = ReplaceFileCorruptionHandler { LockEvent.getDefaultInstance() },
        scope = scope,
        produceFile = { File(context.filesDir, "lockondisconnect_lock_event.pb") },
      )
    }
  }

}
