/*
 * Builds a DataStore of EnrollmentInfo from a proto serializer, a file in the app's private files
 * directory, and a coroutine scope supplied by the caller. A file that cannot be parsed is
 * replaced with EnrollmentInfo's default instance, so reads do not fail.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.EnrollmentInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Provides the DataStore behind the lock-on-disconnect enrollment info (last unenroll time). */
interface EnrollmentDataStoreModule {
  companion object {
    /**
     * The store does its work in the given scope; once that scope is cancelled, the store can no
     * longer be used.
     */
    fun provideEnrollmentDataStore(context: Context, scope: CoroutineScope): DataStore<EnrollmentInfo> {
      // Only one active DataStore may use this file per process.
      return DataStoreFactory.create(
        serializer = ProtoSerializer(EnrollmentInfo.getDefaultInstance()),
        corruptionHandler = ReplaceFileCorruptionHandler { EnrollmentInfo.getDefaultInstance() },
        scope = scope,
        produceFile = { File(context.filesDir, "lockondisconnect_enrollment_info.pb") },
      )
    }
  }
}
