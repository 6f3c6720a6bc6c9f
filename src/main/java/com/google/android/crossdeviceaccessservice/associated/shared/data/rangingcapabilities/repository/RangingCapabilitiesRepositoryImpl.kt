/*
 * Publishes a ranging-capabilities update to peer devices as a Wearable data item. The update's
 * whole-second timestamp, its UWB, CS and RTT availability flags and the airplane-mode state are
 * written into a DataMap at a fixed path, then sent as an urgent put that the call awaits. The
 * timeout entry point only logs, and no state is kept between calls.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.rangingcapabilities.repository

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceRangingCapabilitiesUpdate
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.PutDataMapRequest
import kotlinx.coroutines.tasks.await

/** Concrete synchronization of Ranging Capabilities update between peer devices. */
class RangingCapabilitiesRepositoryImpl(
  private val dataClient: DataClient,
  private val logger: Logger,
) : SynchronizeRangingCapabilitiesUpdateUser {

  /**
   * Computed on each access but always the same path, so each put replaces this node's previous
   * ranging item.
   */
  private val uriString: String
    get() = "/crossdeviceaccessservice/ranging_capabilities_event/"

  /**
   * Synchronizes ranging capability update to peer devices via [DataClient]. The update includes
   * uwb, cs and rtt capabilities and the airplane mode state
   */
  override suspend fun synchronizeRangingCapabilitiesUpdate(
    rangingCapabilitiesEvent: CrossDeviceAccessServiceRangingCapabilitiesUpdate
  ) {
    // Only IllegalStateException is swallowed and logged; a failed put rethrown by await, or any
    // other exception, reaches the caller.
    try {
      val putDataMapReq = PutDataMapRequest.create(uriString)
      putDataMapReq.dataMap.apply {
        putLong(RANGING_TIMESTAMP_KEY, rangingCapabilitiesEvent.updateTimestamp.seconds)
        // Every flag is written unconditionally. An unset sub-message reads as its proto default,
        // so a missing update goes out as false rather than being omitted.
        putBoolean(UWB_AVAILABLE_KEY, rangingCapabilitiesEvent.uwbUpdate.uwbIsAvailable)
        putBoolean(CS_AVAILABLE_KEY, rangingCapabilitiesEvent.csUpdate.csIsAvailable)
        putBoolean(RTT_AVAILABLE_KEY, rangingCapabilitiesEvent.rttUpdate.rttIsAvailable)
        putBoolean(AIRPLANE_MODE_ON_KEY, rangingCapabilitiesEvent.isAirplaneModeOn)
      }
      val putDataReq = putDataMapReq.asPutDataRequest().setUrgent()
      val dataItem = dataClient.putDataItem(putDataReq)
      // The success log below runs only once the put task has completed without error.
      dataItem.await()
      logger.atInfo(
        "RangingCapabilitiesRepositoryImpl: Synchronized Uwb Ranging Capabilities: ${rangingCapabilitiesEvent.uwbUpdate.uwbIsAvailable} CS Ranging Capabilities: ${rangingCapabilitiesEvent.csUpdate.csIsAvailable} timestamp ${rangingCapabilitiesEvent.updateTimestamp.seconds} isAirplaneModeOn: ${rangingCapabilitiesEvent.isAirplaneModeOn}"
      )
    } catch (exception: IllegalStateException) {
      logger.atError("RangingCapabilitiesRepositoryImpl: IllegalStateException: ${exception.message}")
    }
  }

  /** Handles the timeout event when synchronizing ranging capabilities states. */
  override suspend fun synchronizeRangingCapabilitiesUpdateTimeout(
    rangingCapabilitiesEvent: CrossDeviceAccessServiceRangingCapabilitiesUpdate
  ) =
    logger.atWarning(
      "RangingCapabilitiesRepositoryImpl: synchronizing ranging capabilities update has timed out"
    )

  companion object {
    private const val RANGING_TIMESTAMP_KEY = "ranging_timestamp_key"
    private const val UWB_AVAILABLE_KEY = "uwb_is_available_key"
    private const val CS_AVAILABLE_KEY = "cs_is_available_key"
    private const val RTT_AVAILABLE_KEY = "rtt_is_available_key"
    private const val AIRPLANE_MODE_ON_KEY = "is_airplane_mode_on_key"
  }
}
