/*
 * Supplies an EnrollmentRecordDataRepo built on a proto DataStore of EnrollmentRecordInfo together
 * with the Wearable DataClient and NodeClient. The provider first creates the DataStore, then
 * passes it to EnrollmentRecordDataRepoImpl with the logger, both clients, the injected scope and
 * a fixed data item path for manual unenrollment. @Singleton on the provider keeps a single repo,
 * and therefore a single DataStore, for this file.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollmentrecord.module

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
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

object EnrollmentRecordDataRepoModule {
  @Provides
  @Singleton
  fun provideLbrEnrollmentRecordDataRepo(
    @ApplicationContext context: Context,
    scope: CoroutineScope,
    logger: Logger,
    dataClient: DataClient,
    nodeClient: NodeClient,
  ): EnrollmentRecordDataRepo {
    val dataStore =
      DataStoreFactory.create(
        serializer = ProtoSerializer(EnrollmentRecordInfo.getDefaultInstance()),
        corruptionHandler = ReplaceFileCorruptionHandler { _ -> EnrollmentRecordInfo.getDefaultInstance() },
        scope = scope,
        produceFile = { File(context.filesDir, "lbr_enrollment_record.pb") },
      )

    // The same scope drives the DataStore and is handed over as ioScope, so cancelling it stops
    // both.
    return EnrollmentRecordDataRepoImpl(
      logger = logger,
      dataStore = dataStore,
      ioScope = scope,
      dataClient = dataClient,
      nodeClient = nodeClient,
      manuallyUnenrolledDataItemPath = "/leftbehind/manual_unenroll",
    )
  }
}
