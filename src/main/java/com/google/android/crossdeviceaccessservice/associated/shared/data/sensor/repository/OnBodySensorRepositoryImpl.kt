/*
 * Writes and reads one sensor event through the Wear Data Layer, under a path built from the
 * injected sensor type. synchronizeSensorEvent flattens the proto into a DataMap and puts it as an
 * urgent data item, and getLastSensorEvent reads that item back from the node named by the
 * authority and rebuilds the proto. Both sides share getUriString and the DATA_MAP_* keys, so they
 * stay compatible only while those match. Read failures become null, while write failures other
 * than IllegalStateException reach the caller.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.sensor.repository

import android.net.Uri

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorAccuracy
import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorType
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.protobuf.Timestamp

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Provides the implementation of [SensorRepository] (which overrides the `getLastSensorEvent`
 * function) and [SynchronizeSensorEventUser] (which overrides the `synchronizeSensorEvent` and
 * `synchronizeSensorEventTimeout` functions), specific for the on-body sensor.
 */
class OnBodySensorRepositoryImpl
/**
 * The sensor type fixes both the data path and the only type synchronizeSensorEvent accepts.
 */
@Inject
constructor(
  val dataClient: DataClient,
  private val ioScope: CoroutineScope,
  val logger: Logger,
  private val sensorTypeUsedForRepository: SensorType,
) : SynchronizeSensorEventUser {
  companion object {
    /**
     * Wear's [DataClient.getDataItems] allows you to retrieve specific data items. A Uri under the
     * wear namespace is used to identify the specific data items to retrieve. The prefix "wear" is
     * used to identify the namespace.
     */
    private const val WEAR_NAMESPACE = "wear"
    /**
     * These path segments and keys are shared by writer and reader, so changing one makes items
     * already synced unreadable here.
     */
    private const val SENSOR_EVENT_DATA_MAP_URI_PREFIX: String = "crossdeviceaccessservice"
    private const val SENSOR_EVENT_DATA_MAP_URI_PATH = "sensor_event"
    private const val DATA_MAP_TIMESTAMP_KEY = "sensor_timestamp_key"
    private const val DATA_MAP_SENSOR_TYPE_KEY = "sensor_type_key"
    private const val DATA_MAP_SENSOR_ACCURACY_KEY = "sensor_accuracy_key"
    private const val DATA_MAP_SENSOR_VALUES_KEY = "sensor_values_key"
  }

  override suspend fun getLastSensorEvent(authority: String): CrossDeviceAccessServiceSensorEvent? {
    val uri = getUriBuilder().authority(authority).build()
    return fetchSensorEvent(uri)
  }

  private suspend fun fetchSensorEvent(uri: Uri): CrossDeviceAccessServiceSensorEvent? {
    // The Data Layer read runs on the IO dispatcher, and any exception below yields null instead
    // of failing the caller.
    return withContext(Dispatchers.IO) {
      try {
        val dataItemBuffer: DataItemBuffer = dataClient.getDataItems(uri).await()
        try {
          // Only the first matching item is read, and an empty buffer means nothing has been
          // synced for that node and path.
          val dataItem = dataItemBuffer.firstOrNull()
          if (dataItem == null) {
            logger.atInfo(
              "OnBodySensorRepositoryImpl: No Sensor Data available for " + uri,
            )
            return@withContext null
          }
          val dataMap = DataMapItem.fromDataItem(dataItem).dataMap
          // A missing values entry gives an empty list rather than null.
          val sensorValuesList: List<Float> =
            dataMap.getFloatArray(DATA_MAP_SENSOR_VALUES_KEY)?.toList() ?: emptyList()
          CrossDeviceAccessServiceSensorEvent.newBuilder()
            .setSensorType(
              SensorType.forNumber(dataMap.getInt(DATA_MAP_SENSOR_TYPE_KEY)),
            )
            .setSensorTimestamp(
              Timestamp.newBuilder().setSeconds(dataMap.getLong(DATA_MAP_TIMESTAMP_KEY)).build(),
            )
            .setSensorAccuracy(
              SensorAccuracy.forNumber(dataMap.getInt(DATA_MAP_SENSOR_ACCURACY_KEY)),
            )
            .addAllSensorValues(sensorValuesList)
            .build()
        } finally {
          // This runs on every path, including the early null return and parse failures, so the
          // buffer is always released.
          dataItemBuffer.release()
        }
      } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation working instead of turning it into a null
        // result.
        if (e is CancellationException) {
          throw e
        }
        logger.atError(
          "OnBodySensorRepositoryImpl: Failed to get sensor event: " + e.message,
        )
        null
      }
    }
  }

  override suspend fun synchronizeSensorEvent(sensorEvent: CrossDeviceAccessServiceSensorEvent) {
    // Other types are rejected before anything is written, because the path comes from the
    // configured type and not from the event.
    if (sensorEvent.sensorType != sensorTypeUsedForRepository) {
      throw IllegalArgumentException(
        "Sensor type mismatch. Expected: " +
          sensorTypeUsedForRepository +
          ", Received: " +
          sensorEvent.sensorType,
      )
    }
    try {
      logger.atInfo(
        "OnBodySensorRepositoryImpl: Synchronizing sensor event: $sensorEvent",
      )

      // Creating data request on path: /crossdeviceaccessservice/sensor_event/{sensor_type}/
      val putDataMapRequest = PutDataMapRequest.create(getUriString())

      // Creating data map based on the sensor event.
      putDataMapRequest.dataMap.apply {
        // The fields go under the same keys that fetchSensorEvent reads, and timestamp nanos are
        // dropped.
        putLong(DATA_MAP_TIMESTAMP_KEY, sensorEvent.sensorTimestamp.seconds)
        putInt(DATA_MAP_SENSOR_TYPE_KEY, sensorEvent.sensorType.number)
        putInt(DATA_MAP_SENSOR_ACCURACY_KEY, sensorEvent.sensorAccuracy.number)
        putFloatArray(DATA_MAP_SENSOR_VALUES_KEY, sensorEvent.sensorValuesList.toFloatArray())
      }

      // Making the request urgent so that the data map will be synchronized immediately.
      val putDataRequest = putDataMapRequest.asPutDataRequest().setUrgent()
      // This suspends until the put completes, and the Data Layer stores the item under the local
      // node, which readers pass as the authority.
      dataClient.putDataItem(putDataRequest).await()

      logger.atInfo(
        "OnBodySensorRepositoryImpl: Synchronized OnBody State: " +
          getOnBodyStateString(sensorEvent) +
          " timestamp: " +
          sensorEvent.sensorTimestamp.seconds,
      )
    } catch (e: IllegalStateException) {
      logger.atError("OnBodySensorRepositoryImpl: IllegalStateException: " + e.message)
    }
  }

  override suspend fun synchronizeSensorEventTimeout(
    sensorEvent: CrossDeviceAccessServiceSensorEvent
  ) {
    // This only logs; the event is neither retried nor cleared.
    logger.atWarning(
      "OnBodySensorRepositoryImpl: synchronizing sensor event has timed out.",
    )
  }

  private fun getOnBodyStateString(sensorEvent: CrossDeviceAccessServiceSensorEvent): String {
    // Only the first value is read: exactly 1f reports On-Wrist, and any other value reports
    // Off-Wrist.
    return if (sensorEvent.sensorValuesList[0] == 1f) {
      "On-Wrist"
    } else {
      "Off-Wrist"
    }
  }

  private fun getUriString(): String {
    return "/$SENSOR_EVENT_DATA_MAP_URI_PREFIX/$SENSOR_EVENT_DATA_MAP_URI_PATH/$sensorTypeUsedForRepository/"
  }

  private fun getUriBuilder(): Uri.Builder {
    // No authority is set here, and getLastSensorEvent adds it before building.
    return Uri.Builder().scheme(WEAR_NAMESPACE).path(getUriString())
  }
}
