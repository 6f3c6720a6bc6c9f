/*
 * Creates the one DataStore that keeps EnrollmentInfo in a protocol buffer file in the app's files
 * directory.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollment.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto.EnrollmentInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** Module to provide dependencies for enrollment data. */
@Module
@InstallIn(SingletonComponent::class)
interface EnrollmentModule {
  companion object {
    /**
     * Singleton scope matters here because DataStore rejects a second active instance on the same
     * file within one process.
     */
    @Provides
    @Singleton
    fun provideEnrollmentDataStore(
      @ApplicationContext context: Context,
      scope: CoroutineScope,
    ): DataStore<EnrollmentInfo> {
      // If the file can't be read, its contents are replaced with the default instance rather than
      // failing reads. All store work runs in the injected scope.
      return DataStoreFactory.create(
        serializer = ProtoSerializer(EnrollmentInfo.getDefaultInstance()),
        corruptionHandler =
          ReplaceFileCorruptionHandler { EnrollmentInfo.getDefaultInstance() },
        scope = scope,
        produceFile = { File(context.filesDir, "cross_device_unlock_enrollment.pb") },
      )
    }
  }
}
