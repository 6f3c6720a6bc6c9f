/*
 * Assembles the singleton EnrollmentRecordDataRepo for cross-device unlock. It builds a proto
 * DataStore over a dedicated record file and hands it to EnrollmentRecordDataRepoImpl, together
 * with the Wearable DataClient and NodeClient and a fixed data item path. The same injected
 * CoroutineScope drives both the DataStore and the repo's ioScope.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.data.enrollmentrecord.module

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataRepo
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.impl.EnrollmentRecordDataRepoImpl
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.EnrollmentRecordInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.NodeClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** Module to provide [EnrollmentRecordDataRepo]. */
@InstallIn(SingletonComponent::class)
@Module
object EnrollmentRecordDataRepoModule {
  /**
   * Singleton scope keeps only one DataStore open on the record file, because DataStore would
   * refuse a second instance on the same file in this process.
   */
  @Provides
  @Singleton
  fun provideCduEnrollmentRecordDataRepo(
    @ApplicationContext context: Context,
    scope: CoroutineScope,
    logger: Logger,
    dataClient: DataClient,
    nodeClient: NodeClient,
  ): EnrollmentRecordDataRepo {
    // The DataStore is created inline, so only this repo holds it. A corrupt file reads back as
    // the default EnrollmentRecordInfo, and the manual-unenroll path is passed in as a constant
    // string.
    return EnrollmentRecordDataRepoImpl(
      logger = logger,
      dataStore =
        DataStoreFactory.create(
          serializer = ProtoSerializer(EnrollmentRecordInfo.getDefaultInstance()),
          corruptionHandler = ReplaceFileCorruptionHandler { EnrollmentRecordInfo.getDefaultInstance() },
          scope = scope,
          produceFile = { File(context.filesDir, "cdu_enrollment_record.pb") },
        ),
      ioScope = scope,
      dataClient = dataClient,
      nodeClient = nodeClient,
      manuallyUnenrolledDataItemPath = "/crossdeviceunlock/manual_unenroll",
    )
  }
}
