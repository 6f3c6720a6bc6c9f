/*
 * Reports whether this watch is currently worn. It gets the local node id from the Wearable
 * NodeClient, then reads the last sensor event stored for that node in SensorRepository. Every
 * failed step returns null instead of true or false: a node lookup error, a read longer than two
 * seconds, no event, the wrong sensor type or no values. Callers can therefore tell "unknown"
 * apart from "off body".
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition.impl

import com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.precondition.CheckOnBodyUseCase
import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SensorRepository
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorType
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.NodeClient
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class CheckOnBodyUseCaseImpl @Inject constructor(
  private val logger: Logger,
  private val sensorRepository: SensorRepository,
  private val nodeClient: NodeClient
) : CheckOnBodyUseCase {

  override suspend operator fun invoke(): Boolean? {
    val localNodeId = try {
      nodeClient.localNode.await().id
    } catch (e: Exception) {
      logger.atWarning(
        "CheckOnBodyUseCaseImpl: failed to get localNode id, exception=$e; returning null"
      )
      return null
    }

    val sensorEvent = try {
      // withTimeout throws TimeoutCancellationException after 2000 ms. Only that exception is
      // caught here; it is turned into null.
      withTimeout(2000) { sensorRepository.getLastSensorEvent(localNodeId) }
    } catch (e: TimeoutCancellationException) {
      logger.atWarning("CheckOnBodyUseCaseImpl: getLastSensorEvent timed out, returning null")
      return null
    }
    if (sensorEvent == null) {
      logger.atWarning("CheckOnBodyUseCaseImpl: Sensor event is null")
      return null
    }
    // Only low-latency off-body detection events carry the worn state read below. Any other type
    // gives null.
    if (sensorEvent.sensorType != SensorType.TYPE_LOW_LATENCY_OFFBODY_DETECT) {
      logger.atWarning("CheckOnBodyUseCaseImpl: Sensor event has invalid type=${sensorEvent.sensorType}")
      return null
    }
    val sensorValues = sensorEvent.sensorValuesList
    if (sensorValues == null || sensorValues.isEmpty()) {
      logger.atWarning("CheckOnBodyUseCaseImpl: Sensor values is null")
      return null
    }

    logger.atInfo(
        "CheckOnBodyUseCaseImpl: nodeId=$localNodeId" +
        " on wrist=${sensorValues.first() == WORN_ON_BODY_VALUE}"
    )
    // Only the first value decides the result. For example, 1.0f gives true, while 0.0f or any
    // other value gives false.
    return sensorValues.first() == WORN_ON_BODY_VALUE
  }

  private companion object {
    /** Off-body sensor value reported while the device is worn. */
    private const val WORN_ON_BODY_VALUE = 1.0f
  }
}
