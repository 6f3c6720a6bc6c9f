package com.google.android.crossdeviceaccessservice.primary.shared.data.connection

import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo.ConnectionState
import java.time.Instant

/** Interface for accessing and storing the connection state. */
interface ConnectionRepository {
  /**
   * Returns the current connection state.
   *
   * @param clientId The ID of the client whose connection state is returned.
   */
  suspend fun getConnectionState(clientId: String): ConnectionState

  /** Returns the time when the last state change occurred, or null when none is recorded. */
  suspend fun getLastStateChangeTimestamp(clientId: String): Instant?

  /**
   * Updates the state of all connections.
   *
   * @param state The new connection state.
   */
  suspend fun updateAllConnectionStates(state: ConnectionState)

  /**
   * Updates the state of a connection for a client.
   *
   * @param clientId The ID of the client to receive the updated connection state.
   * @param state The new connection state.
   */
  suspend fun updateConnectionState(clientId: String, state: ConnectionState)
}
