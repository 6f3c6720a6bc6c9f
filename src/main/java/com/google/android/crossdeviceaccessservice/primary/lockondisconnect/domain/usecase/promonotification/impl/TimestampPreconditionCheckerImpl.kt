package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.connection.ConnectionRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.LockStateRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.ConnectionInfo.ConnectionState
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo.DeviceLockState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.TimestampPreconditionChecker
import java.time.Duration
import java.time.InstantSource

/**
 * The lock-on-disconnect promo is worth showing when the watch comes back after it was away for a
 * while and the phone stayed unlocked all that time: lock on disconnect would have locked it.
 */
class TimestampPreconditionCheckerImpl(
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val lockStateRepository: LockStateRepository,
  private val connectionRepository: ConnectionRepository,
) : TimestampPreconditionChecker {

  override suspend fun validateTimestamps(deviceId: String): Boolean {
    // Read before the reconnection is stored, so the watch still counts as disconnected.
    if (
      connectionRepository.getConnectionState(deviceId) !=
        ConnectionState.CONNECTION_STATE_DISCONNECTED
    ) {
      logger.atInfo("TimestampPreconditionCheckerImpl: watch was not disconnected")
      return false
    }
    val disconnectedAt =
      connectionRepository.getLastStateChangeTimestamp(deviceId)
        ?: run {
          logger.atInfo("TimestampPreconditionCheckerImpl: disconnection time is unknown")
          return false
        }
    val unlockedAt = lockStateRepository.getLastStateChangeTimestamp()
    if (
      lockStateRepository.getDeviceLockState() != DeviceLockState.LOCK_STATE_UNLOCKED ||
        unlockedAt == null ||
        unlockedAt.isAfter(disconnectedAt)
    ) {
      logger.atInfo("TimestampPreconditionCheckerImpl: phone did not stay unlocked while the watch was away")
      return false
    }
    val now = instantSource.instant()
    // Strictly longer than the minimum; a disconnection later than now never passes.
    val valid = Duration.between(disconnectedAt, now) > MIN_DISCONNECTED_DURATION
    logger.atInfo(
      "TimestampPreconditionCheckerImpl: valid=$valid; disconnectedAt=$disconnectedAt, unlockedAt=$unlockedAt, now=$now"
    )
    return valid
  }

  private companion object {
    /** Minimum time the watch was away before the promo is shown. */
    val MIN_DISCONNECTED_DURATION: Duration = Duration.ofSeconds(60)
  }
}
