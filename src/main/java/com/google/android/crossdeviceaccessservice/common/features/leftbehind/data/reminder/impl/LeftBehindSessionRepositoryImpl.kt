package com.google.android.crossdeviceaccessservice.common.features.leftbehind.data.reminder.impl

import androidx.datastore.core.DataStore

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.data.reminder.LeftBehindSessionRepository
import com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

import java.time.InstantSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementation of [LeftBehindSessionRepository].
 *
 * @property dataStore The [DataStore] instance storing the session properties.
 * @property instantSource The [InstantSource] to get the current time.
 * @property ioDispatcher The [CoroutineDispatcher] for I/O operations.
 * @property logger The [Logger] to use for logging this module.
 */
class LeftBehindSessionRepositoryImpl
/**
 * The injector does not call this constructor directly. LeftBehindSessionRepositoryModule builds
 * the repository, and that DataStore replaces a corrupt file with the default session instead of
 * failing reads.
 */
@Inject
constructor(
  private val dataStore: DataStore<LeftBehindSession>,
  private val instantSource: InstantSource,
  private val ioDispatcher: CoroutineDispatcher,
  private val logger: Logger,
) : LeftBehindSessionRepository {

  private companion object
}
