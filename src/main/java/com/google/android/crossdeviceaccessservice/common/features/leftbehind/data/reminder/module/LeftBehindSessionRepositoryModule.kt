/*
 * Wires the left-behind session repository into Hilt's singleton graph, backed by a proto
 * DataStore file. A Context extension property supplies the store, and the provider passes it with
 * the injected clock, dispatcher and logger to the repository implementation.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.data.reminder.module

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.data.reminder.LeftBehindSessionRepository
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.data.reminder.impl.LeftBehindSessionRepositoryImpl
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.storage.datastore.ProtoSerializer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.time.InstantSource
import java.util.Objects

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object LeftBehindSessionRepositoryModule {
  /**
   * The dataStore delegate keeps one store per file name in the process; when DataStore reports
   * the file as corrupt, it is replaced with the default LeftBehindSession instead of failing
   * reads.
   */
  private val Context.loggingDataStore: DataStore<LeftBehindSession> by
    dataStore(
      fileName = "leftbehind_session.pb",
      serializer =
        ProtoSerializer(
          defaultInstance = Objects.requireNonNull(LeftBehindSession.getDefaultInstance()),
        ),
      corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { _ -> LeftBehindSession.getDefaultInstance() }))

  /**
   * Arguments go positionally in the constructor's order: store, clock, dispatcher, logger;
   * singleton scope yields one repository for the app.
   */
  @Provides
  @Singleton
  fun provideLeftBehindSessionRepository(
    @ApplicationContext context: Context,
    source: InstantSource,
    dispatcher: CoroutineDispatcher,
    logger: Logger,
  ): LeftBehindSessionRepository =
    LeftBehindSessionRepositoryImpl(
      context.loggingDataStore,
      source,
      dispatcher,
      logger,
    )
}
