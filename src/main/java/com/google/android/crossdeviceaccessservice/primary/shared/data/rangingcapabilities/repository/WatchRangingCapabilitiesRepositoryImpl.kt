/*
 * Reads a paired watch's ranging capabilities from the Wearable Data Layer and answers yes/no
 * queries about them. Each public query builds a wear URI with the node id as its authority and
 * fetches the data item at that path. It then converts the item's DataMap into a
 * CrossDeviceAccessServiceRangingCapabilitiesEvent proto and reads one field. A missing item, a
 * fetch exception or a conversion exception all end as false, so callers see "disabled" rather
 * than an error. Nothing is cached, so every query does a fresh fetch.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository

import android.net.Uri
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CrossDeviceAccessServiceRangingCapabilitiesEvent
import com.google.android.crossdeviceaccessservice.primary.shared.protos.CsCapabilities
import com.google.android.crossdeviceaccessservice.primary.shared.protos.RttCapabilities
import com.google.android.crossdeviceaccessservice.primary.shared.protos.UwbCapabilities
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.protobuf.Timestamp
import kotlinx.coroutines.tasks.await

class WatchRangingCapabilitiesRepositoryImpl(
  private val dataClient: DataClient,
  private val logger: Logger,
) : WatchRangingCapabilitiesRepository {

  override suspend fun watchUwbRangingCapabilities(nodeId: String): Boolean {
    // A null item ends the query early with false after logging; this covers both nothing stored
    // at the URI and a fetch failure caught below.
    val dataItem =
      getRangingCapabilitiesDataItem(nodeId)
        ?: return false.also {
          logger.atInfo(
            "WatchRangingCapabilitiesRepositoryImpl: No Ranging Capabilities Data available, default to Disabled"
          )
        }

    val rangingCapabilities = extractRangingCapabilities(dataItem)
    // The RTT flag and timestamp are also built into the event, but only the UWB flag is read
    // here.
    return rangingCapabilities?.uwbUpdate?.uwbIsAvailable ?: false
  }

  override suspend fun watchBleCsRangingCapabilities(nodeId: String): Boolean {
    val dataItem =
      getRangingCapabilitiesDataItem(nodeId)
        ?: return false.also {
          logger.atInfo(
            "WatchRangingCapabilitiesRepositoryImpl: No Ranging Capabilities Data available, default to Disabled"
          )
        }

    val rangingCapabilities = extractRangingCapabilities(dataItem)
    return rangingCapabilities?.csUpdate?.csIsAvailable ?: false
  }


  override suspend fun watchIsAirplaneModeOn(nodeId: String): Boolean {
    val dataItem =
      getRangingCapabilitiesDataItem(nodeId)
        ?: return false.also {
          logger.atInfo(
            "WatchRangingCapabilitiesRepositoryImpl: No Ranging Capabilities Data available, default to Disabled"
          )
        }

    // Missing data also yields false here, so callers cannot tell "airplane mode off" from "no
    // data".
    return extractRangingCapabilities(dataItem)?.isAirplaneModeOn ?: false
  }

  /**
   * The await call suspends until the Play services Task completes, and any exception the Task
   * ends with is logged and turned into null.
   */
  private suspend fun getRangingCapabilitiesDataItem(nodeId: String): DataItem? {
    return try {
      dataClient.getDataItem(getUriPath(nodeId)).await()
    } catch (e: Exception) {
      logger.atWarning("WatchRangingCapabilitiesRepositoryImpl: Failed to get data item", e)
      null
    }
  }

  private fun extractRangingCapabilities(
    dataItem: DataItem
  ): CrossDeviceAccessServiceRangingCapabilitiesEvent? {
    // Every key lookup passes a default, so an absent key reads as false or 0 rather than failing.
    val dataMapItem = DataMapItem.fromDataItem(dataItem)
    return try {
      CrossDeviceAccessServiceRangingCapabilitiesEvent.newBuilder()
        .setUwbUpdate(
          UwbCapabilities.newBuilder()
            .setUwbIsAvailable(dataMapItem.dataMap.getBoolean(UWB_IS_AVAILABLE_KEY, false))
            .build()
        )
        .setCsUpdate(
          CsCapabilities.newBuilder()
            .setCsIsAvailable(dataMapItem.dataMap.getBoolean(CS_IS_AVAILABLE_KEY, false))
            .build()
        )
        .setRttUpdate(
          RttCapabilities.newBuilder()
            .setRttIsAvailable(dataMapItem.dataMap.getBoolean(RTT_IS_AVAILABLE_KEY, false))
            .build()
        )
        .setUpdateTimestamp(
          Timestamp.newBuilder()
            .setSeconds(dataMapItem.dataMap.getLong(RANGING_TIMESTAMP_KEY, /* defaultValue= */ 0L))
            .build()
        )
        .setIsAirplaneModeOn(
          dataMapItem.dataMap.getBoolean(IS_AIRPLANE_MODE_ON_KEY, /* defaultValue= */ false)
        )
        .build()
    } catch (e: Exception) {
      logger.atWarning(
        "WatchRangingCapabilitiesRepositoryImpl: Failed to extract ranging capabilities, default to Ranging Capabilities Disabled"
      )
      null
    }
  }

  private fun getUriString() = "/crossdeviceaccessservice/ranging_capabilities_event/"

  private fun getUriPath(nodeId: String) =
    Uri.Builder().authority(nodeId).scheme(WEAR_SCHEME).path(getUriString()).build()

  /**
   * These are the DataMap keys read in extractRangingCapabilities; a key changed here no longer
   * finds its stored value and silently reads as the default.
   */
  companion object {
    private const val WEAR_SCHEME = "wear"
    private const val UWB_IS_AVAILABLE_KEY = "uwb_is_available_key"
    private const val CS_IS_AVAILABLE_KEY = "cs_is_available_key"
    private const val RTT_IS_AVAILABLE_KEY = "rtt_is_available_key"
    private const val RANGING_TIMESTAMP_KEY = "ranging_timestamp_key"
    private const val IS_AIRPLANE_MODE_ON_KEY = "is_airplane_mode_on_key"
  }
}
