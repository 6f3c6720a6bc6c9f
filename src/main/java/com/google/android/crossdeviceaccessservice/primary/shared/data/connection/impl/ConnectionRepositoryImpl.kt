/*
 * Stores each node's connection state and the time that state last changed, as two maps keyed by
 * node id inside one ConnectionInfo message held in a DataStore. Reads take the current snapshot
 * with data.first(). Writes go through updateData, which runs a read-modify-write transform over
 * the whole message. Every method catches IOException and then any other Exception and logs it. On
 * failure, reads fall back to CONNECTION_STATE_UNKNOWN or null, and writes just return.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.connection.impl

import androidx.datastore.core.DataStore
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo.ConnectionState
import java.io.IOException
import java.time.Instant
import java.time.InstantSource
import kotlinx.coroutines.flow.first

/** ConnectionRepository implementation backed by a Jetpack DataStore. */
class ConnectionRepositoryImpl(
    private val logger: Logger,
    private val dataStore: DataStore<ConnectionInfo>,
    private val instantSource: InstantSource,
) : ConnectionRepository {

  /**
   * A node with no stored entry gets CONNECTION_STATE_UNKNOWN, the same value returned on a read
   * failure, so callers cannot tell a missing node, a failed read and a stored unknown state
   * apart.
   */
  override suspend fun getConnectionState(nodeId: String): ConnectionState {
    return try {
      val connectionInfo: ConnectionInfo = dataStore.data.first()
      val state =
          connectionInfo.connectionStateMap[nodeId]
              ?: ConnectionState.CONNECTION_STATE_UNKNOWN
      logger.atInfo(
          "ConnectionRepositoryImpl: getConnectionState for $nodeId: $state")
      state
    } catch (e: IOException) {
      logger.atError(
          "ConnectionRepositoryImpl: IO Error during getConnectionState: ${e.message}")
      ConnectionState.CONNECTION_STATE_UNKNOWN
    } catch (e: Exception) {
      logger.atError("Error during getConnectionState: ${e.message}")
      ConnectionState.CONNECTION_STATE_UNKNOWN
    }
  }

  override suspend fun getLastStateChangeTimestamp(nodeId: String): Instant? {
    return try {
      val connectionInfo: ConnectionInfo = dataStore.data.first()
      // The lookup is null for a node that has never been updated, and that null passes through as
      // the result.
      val timestampMillis: Long? = connectionInfo.lastStateChangeTimestampMillisMap[nodeId]
      val instant: Instant? =
          if (timestampMillis != null) {
            Instant.ofEpochMilli(timestampMillis)
          } else {
            null
          }

      logger.atInfo(
          "ConnectionRepositoryImpl: lastStateChangeTimestamp for $nodeId: $instant")
      instant
    } catch (e: IOException) {
      logger.atError(
          "ConnectionRepositoryImpl: IO Error during getLastStateChangeTimestamp: ${e.message}")
      null
    } catch (e: Exception) {
      logger.atError("Error during getLastStateChangeTimestamp: ${e.message}")
      null
    }
  }

  override suspend fun updateConnectionState(
      nodeId: String,
      connectionState: ConnectionState,
  ) {
    try {
      // The instant is read once, outside the transform, so the stored state and its timestamp
      // always carry the same moment, even if updateData runs the transform more than once.
      val now = instantSource.instant()
      dataStore.updateData { currentConnectionInfo: ConnectionInfo ->
        currentConnectionInfo
            .toBuilder()
            .putConnectionState(nodeId, connectionState)
            .putLastStateChangeTimestampMillis(nodeId, now.toEpochMilli())
            .build()
      }
      logger.atInfo(
          "ConnectionRepositoryImpl: updateConnectionState for $nodeId: connectionState=$connectionState with timestamp $now")
    } catch (e: IOException) {
      logger.atError(
          "ConnectionRepositoryImpl: IO Error during updateConnectionState: ${e.message}")
    } catch (e: Exception) {
      logger.atError("Error during updateConnectionState: ${e.message}")
    }
  }

  override suspend fun updateAllConnectionStates(connectionState: ConnectionState) {
    try {
      val now = instantSource.instant()
      dataStore.updateData { currentConnectionInfo: ConnectionInfo ->
        val builder: ConnectionInfo.Builder = currentConnectionInfo.toBuilder()
        // The loop walks the unmodified input message rather than the builder, so the puts inside
        // it cannot change what is being iterated. Only nodes already in the state map are
        // touched, and no new node is ever added. For example, if node a is in another state and
        // node b is already in the target state, only a gets the new state and timestamp, and b
        // keeps its old timestamp.
        for ((nodeId, currentState) in currentConnectionInfo.connectionStateMap) {
          // Only entries whose state differs get a new state and timestamp.
          if (currentState != connectionState) {
            builder.putConnectionState(nodeId, connectionState)
            builder.putLastStateChangeTimestampMillis(nodeId, now.toEpochMilli())
          }
        }
        builder.build()
      }
      // This line is logged even when no entry differed and nothing changed.
      logger.atInfo(
          "ConnectionRepositoryImpl: updateAllConnectionStates to $connectionState with timestamp $now")
    } catch (e: IOException) {
      logger.atError(
          "ConnectionRepositoryImpl: IO Error during updateAllConnectionStates: ${e.message}")
    } catch (e: Exception) {
      logger.atError("Error during updateAllConnectionStates: ${e.message}")
    }
  }

  companion object
}
