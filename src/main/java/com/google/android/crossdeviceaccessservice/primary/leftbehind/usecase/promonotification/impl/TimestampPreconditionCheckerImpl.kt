/*
 * Decides whether a device has been disconnected for longer than a fixed interval. The public
 * check reads the connection state and the last state-change time from the connection repository.
 * It then compares that time with the injected clock. If any piece is missing, the check returns
 * false.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo.ConnectionState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker
import java.time.Duration
import java.time.Instant
import java.time.InstantSource

class TimestampPreconditionCheckerImpl(
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val connectionRepository: ConnectionRepository,
) : TimestampPreconditionChecker {

  override suspend fun validateTimestamps(deviceId: String): Boolean {
    // A device that is still connected and one with an unknown disconnection time both reach false
    // through the elvis fallback.
    return getDisconnectionTimestamp(deviceId)?.let { validateTimestamps(it) } ?: false
  }

  /**
   * Returns the disconnected timestamp from bluetooth device state record. It returns null if the
   * bluetooth device is not disconnected, or the disconnected timestamp is unknown.
   */
  private suspend fun getDisconnectionTimestamp(deviceId: String): Instant? {
    if (
      connectionRepository.getConnectionState(deviceId) != ConnectionState.CONNECTION_STATE_DISCONNECTED
    ) {
      logger.atInfo("TimestampPreconditionCheckerImpl: bluetooth device was not disconnected")
      return null
    }
    // The last state-change time is read as the disconnection time, which is valid only because
    // the state was confirmed as disconnected just above.
    return connectionRepository.getLastStateChangeTimestamp(deviceId)?.let {
      return@getDisconnectionTimestamp it
    }
      ?: run {
        logger.atInfo(
          "TimestampPreconditionCheckerImpl: bluetooth device disconnection timestamp is unknown"
        )
        return null
      }
  }

  private fun validateTimestamps(disconnectedTimestamp: Instant): Boolean {
    val now = instantSource.instant()
    val elapsedDuration = Duration.between(disconnectedTimestamp, now)
    // The comparison is strictly greater. Disconnected at 10:00:00 with now at 10:01:00 gives
    // exactly 60 seconds and false, while 10:01:01 gives true. A future timestamp gives a negative
    // duration and also false.
    val timestampsValid: Boolean = elapsedDuration > ELAPSED_DURATION

    logger.atInfo(
      "TimestampPreconditionCheckerImpl: timestampsValid=$timestampsValid; disconnectedTimestamp=$disconnectedTimestamp, nowTimestamp=$now"
    )
    return timestampsValid
  }

  companion object {
    private val ELAPSED_DURATION: Duration = Duration.ofSeconds(60)
  }
}
