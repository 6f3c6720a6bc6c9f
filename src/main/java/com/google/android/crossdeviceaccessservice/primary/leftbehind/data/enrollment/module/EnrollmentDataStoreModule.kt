/*
 * Hilt module that supplies the app-wide EnrollmentDataStore for left-behind enrollment. The
 * provider builds a proto DataStore over EnrollmentInfo on the injected coroutine scope, then
 * wraps it with the logger in EnrollmentDataStoreImpl. @Singleton keeps one instance, which
 * matters because DataStore allows only one active instance per file and throws if a second one is
 * opened on the same file.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollment.module

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.impl.EnrollmentDataStoreImpl
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.EnrollmentInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal object EnrollmentDataStoreModule {
  @Provides
  @Singleton
  fun provideEnrollmentDataStore(
    @ApplicationContext context: Context,
    scope: CoroutineScope,
    logger: Logger,
  ): EnrollmentDataStore {
    val dataStore =
      DataStoreFactory.create(
        serializer = ProtoSerializer(EnrollmentInfo.getDefaultInstance()),
        corruptionHandler = ReplaceFileCorruptionHandler { _ -> EnrollmentInfo.getDefaultInstance() },
        scope = scope,
        produceFile = { File(context.filesDir, "cdas_enrollment.pb") },
      )

    return EnrollmentDataStoreImpl(
      logger = logger,
      dataStore = dataStore,
    )
  }
}
