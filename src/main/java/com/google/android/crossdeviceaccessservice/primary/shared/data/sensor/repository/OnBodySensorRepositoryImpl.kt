/*
 * Reads the latest wearable data item for one node and turns it into an on-wrist flag.
 * watchOnBodyState builds a wear URI from the node id and the injected sensor type, then fetches
 * the item through DataClient. extractSensorData rebuilds a sensor event proto from the item's
 * data map, and the first sensor value is compared to 1. Fetch errors, a missing item, unknown
 * enum numbers and an empty values list are all logged and return false, so callers see off-wrist
 * instead of an exception.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorAccuracy
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceSensorEvent.SensorType
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Timestamp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/** Repository for managing on body state. */
class OnBodySensorRepositoryImpl
@Inject
constructor(
  private val dataClient: DataClient,
  private val ioScope: CoroutineScope,
  private val logger: Logger,
  private val sensorType: SensorType,
) : SensorRepository {

  // Returns true only when the first value is exactly 1f. For example, values [1.0] give true,
  // while [0.0] or [0.5] give false.
  override suspend fun watchOnBodyState(nodeId: String): Boolean {
    val dataItem: DataItem? =
      try {
        dataClient.getDataItem(getUriPath(nodeId)).await()
      } catch (exception: Exception) {
        logger.atWarning("OnBodySensorRepositoryImpl: Failed to get data item", exception)
        // A failed fetch is folded into the null case below, so both report off-wrist.
        null
      }
    if (dataItem == null) {
      logger.atInfo("OnBodySensorRepositoryImpl: No Sensor Data available, default to Off-Wrist")
      return false
    }

    return try {
      // The event is rebuilt twice, once for this log and once for the check. A decoding failure
      // therefore already throws here into the catches below.
      logger.atInfo("OnBodySensorRepositoryImpl: dataItem: ${extractSensorData(dataItem)}")
      // An empty values list makes first() throw NoSuchElementException, which the
      // RuntimeException branch turns into false.
      extractSensorData(dataItem).sensorValuesList.first() == 1f
    } catch (exception: InvalidProtocolBufferException) {
      logger.atWarning(
        "OnBodySensorRepositoryImpl: Invalid Protocol Buffer Exception, default to Off-Wrist"
      )
      false
    } catch (exception: RuntimeException) {
      logger.atWarning(
        "OnBodySensorRepositoryImpl: Unreadable sensor data, default to Off-Wrist",
        exception,
      )
      false
    }
  }

  // Copies four data map entries into a proto. An int with no matching SensorType or
  // SensorAccuracy number makes requireNotNull throw IllegalArgumentException. The stored long
  // fills only the seconds field of the timestamp.
  private fun extractSensorData(dataItem: DataItem): CrossDeviceAccessServiceSensorEvent {
    val dataMapItem = DataMapItem.fromDataItem(dataItem)
    return CrossDeviceAccessServiceSensorEvent.newBuilder()
      .setSensorType(requireNotNull(SensorType.forNumber(dataMapItem.dataMap.getInt(SENSOR_TYPE_KEY))))
      .setSensorTimestamp(
        Timestamp.newBuilder()
          .setSeconds(dataMapItem.dataMap.getLong(SENSOR_TIMESTAMP_KEY))
          .build()
      )
      .setSensorAccuracy(
        requireNotNull(SensorAccuracy.forNumber(dataMapItem.dataMap.getInt(SENSOR_ACCURACY_KEY)))
      )
      .addAllSensorValues(dataMapItem.dataMap.getFloatArray(SENSOR_VALUES_KEY)?.toList())
      .build()
  }

  private fun getUriString(): String = "$URI_PATH/$sensorType/"

  private fun getUriPath(nodeId: String): Uri =
    Uri.Builder().authority(nodeId).scheme(SCHEME).path(getUriString()).build()

  companion object {
    private const val SENSOR_TYPE_KEY = "sensor_type_key"
    private const val SENSOR_TIMESTAMP_KEY = "sensor_timestamp_key"
    private const val SENSOR_ACCURACY_KEY = "sensor_accuracy_key"
    private const val SENSOR_VALUES_KEY = "sensor_values_key"
    private const val URI_PATH = "/crossdeviceaccessservice/sensor_event"
    private const val SCHEME = "wear"
  }
}
