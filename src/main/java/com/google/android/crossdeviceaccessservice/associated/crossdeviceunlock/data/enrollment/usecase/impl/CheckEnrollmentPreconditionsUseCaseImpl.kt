/*
 * Checks in a fixed order whether enrollment may start, and returns the first failure found or
 * SUCCESS. The keyguard state is read first: the device must be secure and unlocked. Then the
 * local Wearable node id is looked up, and that node's last sensor event decides whether the
 * device is on the wrist. The whole on-wrist step runs under a two-second timeout. Every failure
 * inside that step collapses to AD_NOT_ON_WRIST rather than throwing.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.impl

import android.app.KeyguardManager
import android.content.Context

import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.CheckEnrollmentPreconditionsUseCase
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SensorRepository
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.NodeClient

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await

class CheckEnrollmentPreconditionsUseCaseImpl(
  private val context: Context,
  private val nodeClient: NodeClient,
  private val sensorRepository: SensorRepository,
  private val logger: Logger,
) : CheckEnrollmentPreconditionsUseCase {

  override suspend operator fun invoke(): EnrollmentFailureReason {
    val keyguardManager = context.getSystemService(KeyguardManager::class.java)
    // Security is checked before lock state, so a device with no secure lock reports AD_NOT_SECURE
    // even when it is also locked.
    if (!keyguardManager.isDeviceSecure) {
      logger.atWarning(
        "CheckEnrollmentPreconditionsUseCaseImpl: Enrollment failed: Device is not secure."
      )
      return EnrollmentFailureReason.AD_NOT_SECURE
    }
    if (keyguardManager.isDeviceLocked) {
      logger.atWarning(
        "CheckEnrollmentPreconditionsUseCaseImpl: Enrollment failed: Device is locked."
      )
      return EnrollmentFailureReason.AD_LOCKED
    }

    // The node lookup and the sensor read share one 2000 ms budget. A missing node, a missing
    // event or empty values all yield false.
    val isOnWrist =
      try {
        withTimeout(GET_LAST_SENSOR_EVENT_TIMEOUT.inWholeMilliseconds) {
          val localNodeId =
            try {
              nodeClient.getLocalNode().await().id
            } catch (e: Exception) {
              logger.atWarning(
                "CheckEnrollmentPreconditionsUseCaseImpl: Failed to get local node id.",
                e,
              )
              return@withTimeout false
            }

          val lastEvent = sensorRepository.getLastSensorEvent(localNodeId)
          if (lastEvent == null) {
            logger.atWarning(
              "CheckEnrollmentPreconditionsUseCaseImpl: On-wrist check failed: Sensor event is null."
            )
            return@withTimeout false
          }
          if (lastEvent.sensorValuesList.isEmpty()) {
            logger.atWarning(
              "CheckEnrollmentPreconditionsUseCaseImpl: On-wrist check failed: Sensor values list is empty."
            )
            return@withTimeout false
          }
          // Only the first value is checked, for exact equality with 1f. For example, [1.0, 0.0]
          // passes, while [0.5] or [0.0, 1.0] fail.
          lastEvent.sensorValuesList.first() == 1f
        }
      } catch (e: TimeoutCancellationException) {
        logger.atWarning(
          "CheckEnrollmentPreconditionsUseCaseImpl: On-wrist check failed: Timed out getting last sensor event."
        )
        false
      }
    if (!isOnWrist) {
      logger.atWarning(
        "CheckEnrollmentPreconditionsUseCaseImpl: Enrollment failed: On-wrist check did not pass."
      )
      return EnrollmentFailureReason.AD_NOT_ON_WRIST
    }

    logger.atInfo(
      "CheckEnrollmentPreconditionsUseCaseImpl: Enrollment preconditions check successful."
    )
    return EnrollmentFailureReason.SUCCESS
  }

  companion object {
    /**
     * Two seconds, passed to withTimeout as 2000 milliseconds.
     */
    private val GET_LAST_SENSOR_EVENT_TIMEOUT = 2.toDuration(DurationUnit.SECONDS)
  }
}
