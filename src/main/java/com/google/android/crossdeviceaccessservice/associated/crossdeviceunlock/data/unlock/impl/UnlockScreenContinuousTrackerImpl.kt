/*
 * Keeps at most one pending screen-unlock attempt, cancelling any earlier one, and lets a caller
 * cancel its effect after it has started. When the unlock finishes, the coroutine either records
 * the trust-granted time, calls onFinish and reports latency, or, if cancelPendingUnlock ran
 * meanwhile, hands the result to a callback that relocks the screen. Both state fields are read
 * and written only under lock, and are shared between callers and the launched coroutine.
 * hasScreenBeenUnlockedWithinSeconds compares the recorded elapsed-realtime timestamp with the
 * clock.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.impl

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.trust.TrustGrantedRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenContinuousTracker
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock.UnlockScreenRepository
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.domain.usecase.logging.ReportEventTriggeredUseCase
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SensorRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class UnlockScreenContinuousTrackerImpl
constructor(
  private val logger: Logger,
  private val scope: CoroutineScope,
  private val unlockScreenRepository: UnlockScreenRepository,
  private val trustGrantedRepository: TrustGrantedRepository,
  private val clock: Clock,
  private val reportEventTriggeredUseCase: ReportEventTriggeredUseCase,
  private val sensorRepository: SensorRepository,
  private val nodeClient: NodeClient,
) : UnlockScreenContinuousTracker {
  // Guards pendingUnlockJob and cancelPendingUnlockOnFinish, which are touched both from caller
  // threads and from the coroutine.
  private val lock = Any()
  private var pendingUnlockJob: Job? = null
  // When set, this replaces the normal finish path: onFinish is not called, and no timestamp or
  // event is recorded.
  private var cancelPendingUnlockOnFinish: ((Boolean) -> Unit)? = null

  override fun initateScreenUnlock(onFinish: (Boolean) -> Unit) {
    logger.atInfo("Initiating screen unlock")
    synchronized(lock) {
      // Clearing the cancel callback keeps a cancel requested for the earlier attempt from being
      // inherited by this one.
      pendingUnlockJob?.cancel()
      cancelPendingUnlockOnFinish = null
      pendingUnlockJob =
        scope.launch {
          val success =
            try {
              unlockScreenRepository.unlockScreen()
            } catch (e: Exception) {
              logger.atError("Failed to unlock screen.", e)
              false
            }

          // Read under the lock because cancelPendingUnlock may set it while unlockScreen is
          // suspended; a cancel arriving after this read does not affect this attempt.
          val shouldCancelOnFinish = synchronized(lock) { cancelPendingUnlockOnFinish }
          if (shouldCancelOnFinish != null) {
            shouldCancelOnFinish(success)
          } else {
            if (success) {
              // Stored in the elapsed-realtime base so hasScreenBeenUnlockedWithinSeconds compares
              // it against the same clock.
              val currentTimeMillis = clock.elapsedRealtime
              logger.atInfo("Setting lastTrustGrantedTimestamp: $currentTimeMillis")
              trustGrantedRepository.lastTrustGrantedTimestamp = currentTimeMillis
            }
            onFinish(success)
            if (success) {
              val onWristTimestampSeconds: Long? = getOnWristTimestampSeconds()
              // Both operands are in whole seconds. For example, an on-wrist time of 1000 and a
              // current time of 1012 give 12. A missing timestamp yields -1, which suppresses the
              // event.
              val latencyMs: Long =
                if (onWristTimestampSeconds == null) {
                  -1
                } else (clock.currentTimeMillis / 1000) - onWristTimestampSeconds

              if (latencyMs != -1L) {
                val event = CrossDeviceUnlockEvent.CduUnlockEvent(latencyMs)
                reportEventTriggeredUseCase.invoke(event)
              }
            }
          }
          // Clears state once the job ends, unless a newer unlock has replaced it, so
          // hasPendingUnlock returns false.
          synchronized(lock) {
            if (pendingUnlockJob === coroutineContext[Job]) {
              pendingUnlockJob = null
              cancelPendingUnlockOnFinish = null
            }
          }
        }
    }
  }

  override fun cancelPendingUnlock() {
    logger.atInfo("Cancelling pending unlock")
    synchronized(lock) {
      // Takes effect only while an unlock job exists; with none pending, the call does nothing.
      if (pendingUnlockJob != null) {
        cancelPendingUnlockOnFinish = { success ->
          logger.atInfo("Unlock was successful. Locking screen.")
          if (success) {
            // Relocking runs in its own coroutine, so the finishing unlock job does not wait for
            // it.
            scope.launch { unlockScreenRepository.lockScreen() }
          }
        }
      }
    }
  }

  override fun hasPendingUnlock(): Boolean {
    logger.atInfo("Checking for pending unlock")
    return synchronized(lock) { pendingUnlockJob != null }
  }

  override fun hasScreenBeenUnlockedWithinSeconds(seconds: Int): Boolean {
    val lastUnlockTime = trustGrantedRepository.lastTrustGrantedTimestamp
    val currentTime = clock.elapsedRealtime
    logger.atInfo(
      "Checking if screen has been unlocked within $seconds seconds. " +
        "lastUnlockTime: $lastUnlockTime, currentTime: $currentTime"
    )
    // The maximum value is treated as no unlock recorded.
    if (lastUnlockTime == Long.MAX_VALUE) {
      return false
    }
    // Example: last unlock at 10000 ms, now 14000 ms and seconds 5 give 4000 < 5000, so the result
    // is true.
    return currentTime - lastUnlockTime < seconds * 1000
  }

  // Returns null if the local node lookup fails, the event is missing or the value list is empty,
  // so no latency is reported in those cases.
  private suspend fun getOnWristTimestampSeconds(): Long? {
    val localNodeId =
      try {
        nodeClient.localNode.await().id
      } catch (e: Exception) {
        logger.atWarning("UnlockScreenContinuousTrackerImpl: Failed to get local node id.", e)
        return null
      }

    val sensorEvent = sensorRepository.getLastSensorEvent(localNodeId)

    if (sensorEvent == null) {
      logger.atWarning("No sensor event found.")
      return null
    }

    if (sensorEvent.sensorValuesList.isEmpty()) {
      logger.atWarning("No sensor values in sensor event.")
      return null
    }
    // Only an event whose first value is exactly 1.0 yields its timestamp; any other value gives
    // null.
    return if (sensorEvent.sensorValuesList.first() == 1.0F) {
      sensorEvent.sensorTimestamp.seconds
    } else {
      null
    }
  }

  private companion object {}
}
