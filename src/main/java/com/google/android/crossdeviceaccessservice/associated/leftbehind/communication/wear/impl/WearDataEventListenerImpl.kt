/*
 * Receives Wearable data events through the WearDataEventListener interface, whose onDataEvent
 * suspends, so callers must run it from a coroutine. Each event leads to one info log line, and
 * the method then returns without replying to the sender or changing any state.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.proto.DepartureDetectionResult
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.NodeClient
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class WearDataEventListenerImpl
@Inject
constructor(private val logger: Logger, private val nodeClient: NodeClient) :
    WearDataEventListener {
  // The event is not read before returning, so any data item, from any node, is handled the same
  // way.
  override suspend fun onDataEvent(event: DataEvent) {
    logger.atInfo("WearDataEventListenerImpl: enable_primary_departure_detection is disabled")
    return
    val sourceNodeId = event.dataItem.uri.host
    val localNodeId =
        try {
          nodeClient.localNode.await().id
        } catch (e: Exception) {
          logger.atWarning("WearDataEventListenerImpl: Failed to get local node ID", e)
          null
        }

    if (sourceNodeId == localNodeId) {
      logger.atInfo("WearDataEventListenerImpl: Ignoring local data item from $sourceNodeId")
      return
    }

    val payload = event.dataItem.data
    if (payload == null || payload.isEmpty()) {
      logger.atWarning("WearDataEventListenerImpl: Received empty data item payload")
      return
    }

    val departureResult =
        try {
          DepartureDetectionResult.parseFrom(payload)
        } catch (e: Exception) {
          logger.atError("WearDataEventListenerImpl: Failed to parse DepartureDetectionResult proto", e)
          return
        }
    if (departureResult.departureResult == DepartureResult.DEPARTURE_RESULT_DEPARTED) {
      logger.atInfo("WearDataEventListenerImpl: Phone departure confirmed!")
    } else {
      logger.atInfo(
          "WearDataEventListenerImpl: Departure result is ${departureResult.departureResult}"
      )
    }
  }
}
