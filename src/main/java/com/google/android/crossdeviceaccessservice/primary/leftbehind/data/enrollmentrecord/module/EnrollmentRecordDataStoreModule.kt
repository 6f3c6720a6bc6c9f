/*
 * Builds the left-behind enrollment record store: a proto-backed DataStore for
 * EnrollmentRecordInfo, kept in the app's files directory and wrapped in
 * EnrollmentRecordDataStoreImpl with the logger.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.data.enrollmentrecord.module

import android.content.Context

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.EnrollmentRecordDataStore
import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollmentrecord.impl.EnrollmentRecordDataStoreImpl
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.EnrollmentRecordInfo

import java.io.File

import kotlinx.coroutines.CoroutineScope

/** Provides the left-behind [EnrollmentRecordDataStore]. */
object EnrollmentRecordDataStoreModule {
  /**
   * Each call creates a new DataStore on the same file, and DataStore allows only one active
   * instance per file in a process, so this should be called once. If the file cannot be parsed,
   * it is replaced with the default empty EnrollmentRecordInfo, so stored records are lost rather
   * than reads failing.
   */
  fun provideLbrEnrollmentRecordDataStore(
    context: Context,
    applicationScope: CoroutineScope,
    logger: Logger,
  ): EnrollmentRecordDataStore =
    EnrollmentRecordDataStoreImpl(
      logger = logger,
      dataStore =
        DataStoreFactory.create(
          serializer = ProtoSerializer(EnrollmentRecordInfo.getDefaultInstance()),
          corruptionHandler =
            ReplaceFileCorruptionHandler { EnrollmentRecordInfo.getDefaultInstance() },
          scope = applicationScope,
          produceFile = { File(context.filesDir, "lbr_enrollment_record.pb") },
        ),
    )
}
