/*
 * Supplies the left-behind session repository, backed by a proto DataStore file.
 * provideLeftBehindSessionRepository passes the context's DataStore, clock, dispatcher and logger
 * into LeftBehindSessionRepositoryImpl.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.LeftBehindSessionRepository
import com.google.android.crossdeviceaccessservice.associated.leftbehind.data.reminder.impl.LeftBehindSessionRepositoryImpl
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer
import java.time.InstantSource
import kotlinx.coroutines.CoroutineDispatcher

/** Provides the [LeftBehindSessionRepository]. */
object LeftBehindSessionRepositoryModule {

  /**
   * A corrupt file is replaced with an empty default session rather than failing reads; the
   * delegate keeps one DataStore per process, as two on the same file are not allowed.
   */
  private val Context.loggingDataStore: DataStore<LeftBehindSession> by
    dataStore(
      fileName = LOG_FILE_NAME,
      serializer = ProtoSerializer(LeftBehindSession.getDefaultInstance()),
      corruptionHandler =
        ReplaceFileCorruptionHandler(produceNewData = { LeftBehindSession.getDefaultInstance() }),
    )

  /**
   * Each call makes a new repository, yet all of them share one DataStore.
   */
  fun provideLeftBehindSessionRepository(
    context: Context,
    source: InstantSource,
    dispatcher: CoroutineDispatcher,
    logger: Logger,
  ): LeftBehindSessionRepository =
    LeftBehindSessionRepositoryImpl(
      context.loggingDataStore, source, dispatcher, logger)

  private const val LOG_FILE_NAME: String = "leftbehind_session.pb"
}
