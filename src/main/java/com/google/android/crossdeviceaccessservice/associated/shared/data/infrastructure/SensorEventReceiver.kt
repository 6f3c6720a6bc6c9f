/*
 * Handles broadcasts that carry a serialized sensor event. It checks the action, reads the byte
 * extra, then uses goAsync to hand the work to a coroutine on the injected scope. There the bytes
 * are parsed and passed to the repository's synchronizeSensorEvent, and the repository's timeout
 * handler runs if that yields null. The pending result is finished on every path after goAsync.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.infrastructure

import android.content.Context
import android.content.Intent

import com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository.SynchronizeSensorEventUser
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.protobuf.InvalidProtocolBufferException

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Receives body sensor events. */
@AndroidEntryPoint
class SensorEventReceiver : Hilt_SensorEventReceiver() {

  companion object {
  }

  @Inject lateinit var logger: Logger
  @Inject lateinit var ioScope: CoroutineScope
  @Inject lateinit var onBodySensorRepository: SynchronizeSensorEventUser

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    // Broadcasts with any other action are dropped before goAsync, so no pending result needs
    // finishing.
    if (intent.action !=
        "com.google.android.wearable.pixel.pdms.crossdeviceaccessservice.intent.action.ACTION_SENSOR_EVENT") {
      logger.atWarning(
          "SensorEventReceiver: Action is not correct")
      return
    }

    val sensorEventBytes =
        intent.getByteArrayExtra("crossdeviceaccessservice.sensor_event_data")
    // A missing extra also returns before goAsync.
    if (sensorEventBytes == null) {
      logger.atWarning(
          "SensorEventReceiver: Received null byte array in intent extra"
      )
      return
    }

    // Use goAsync() for background work.
    val pendingResult = goAsync()
    ioScope.launch {
      logger.atInfo("SensorEventReceiver: Received sensor event")
      try {
        val sensorEvent = CrossDeviceAccessServiceSensorEvent.parseFrom(sensorEventBytes)

        // The limit is 8000 ms. The result is null on timeout, and also if synchronizeSensorEvent
        // itself returns null. Either way, the timeout handler below runs with the same parsed
        // event.
        val result = withTimeoutOrNull(8000) {
          onBodySensorRepository.synchronizeSensorEvent(sensorEvent)
        }
        if (result == null) {
          logger.atWarning(
              "SensorEventReceiver: synchronizeSensorEvent timed out.",
          )
          onBodySensorRepository.synchronizeSensorEventTimeout(sensorEvent)
        }
      } catch (e: InvalidProtocolBufferException) {
        // Malformed bytes are only logged, so neither synchronize call is made for that broadcast.
        logger.atError(
            "SensorEventReceiver: Invalid Protocol Error parsing SensorEvent: ${e.message}",
        )
      } catch (e: IllegalArgumentException) {
        logger.atError(
            "SensorEventReceiver: Argument exception: ${e.message}",
        )
      } catch (e: Exception) {
        logger.atError(
            "SensorEventReceiver: Error processing sensor event: ${e.message}",
            e
        )
      } finally {
        // If finishing throws IllegalStateException, it is logged rather than escaping the
        // coroutine.
        try {
          pendingResult.finish()
        } catch (e: IllegalStateException) {
          logger.atError(
              "SensorEventReceiver: pendingResult.finish() called after receiver life cycle ended: ${e.message}",
          )
        }
      }
    }
  }
}
