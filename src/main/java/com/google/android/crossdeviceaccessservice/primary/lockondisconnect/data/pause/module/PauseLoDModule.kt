/*
 * Builds the proto DataStore that holds PauseLoDSettings in the app's files directory and runs its
 * work in the given coroutine scope. A file that cannot be parsed is replaced with the default
 * PauseLoDSettings instance.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.pause.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.PauseLoDSettings
import java.io.File
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

/**
 * Only the companion function is shown; the interface itself declares no members.
 */
interface PauseLoDModule {
  companion object {
    /**
     * Each call creates a new store over the same file, so only one store built here may be active
     * in a process at a time.
     */
    fun providePauseLoDDurationDataStore(
      context: Context,
      scope: CoroutineScope,
    ): DataStore<PauseLoDSettings> =
      DataStoreFactory.create(
        serializer = ProtoSerializer(Objects.requireNonNull(PauseLoDSettings.getDefaultInstance())),
        corruptionHandler = ReplaceFileCorruptionHandler { PauseLoDSettings.getDefaultInstance() },
        scope = scope,
        produceFile = { File(context.filesDir, "lockondisconnect_pause_settings.pb") },
      )
  }
}
