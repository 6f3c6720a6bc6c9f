/*
 * Filters Wearable data events, parses payloads from other nodes as DepartureDetectionResult
 * protos and logs the departure result. The companion object's flag is false, so onDataEvent
 * currently returns after one info log. When enabled, the steps run in a fixed order: local-node
 * check, empty-payload check, parse, then log. Each failed step logs and returns, so nothing is
 * thrown to the caller.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.communication.wear.impl

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListener
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.proto.DepartureDetectionResult
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.NodeClient
import kotlinx.coroutines.tasks.await

/**
 * A WearDataEventListener implementation that processes incoming data items from Wear nodes. It
 * handles non-local data items, parsing the payload into a DepartureDetectionResult proto and
 * logging the final departure result.
 */
class WearDataEventListenerImpl(private val logger: Logger, private val nodeClient: NodeClient) :
    WearDataEventListener {
  override suspend fun onDataEvent(event: DataEvent) {
    // Primary departure detection is turned off, so every event is ignored.
    if (!ENABLE_PRIMARY_DEPARTURE_DETECTION) {
      logger.atInfo("WearDataEventListenerImpl: enable_primary_departure_detection is disabled")
      return
    }

    // The sender's node ID is read from the host part of the data item's URI.
    val nodeId = event.dataItem.uri.host
    val localNodeId =
        try {
          // If this lookup fails, localNodeId becomes null, and only an item whose URI has no host
          // would then be treated as local.
          nodeClient.getLocalNode().await().id
        } catch (e: Exception) {
          logger.atWarning("WearDataEventListenerImpl: Failed to get local node ID", e)
          null
        }

    if (nodeId == localNodeId) {
      logger.atInfo("WearDataEventListenerImpl: Ignoring local data item from $nodeId")
      return
    }

    val payload = event.dataItem.data
    // A null or zero-length payload is dropped before parsing.
    if (payload == null || payload.isEmpty()) {
      logger.atWarning("WearDataEventListenerImpl: Received empty data item payload")
      return
    }

    val detectionResult =
        try {
          // A malformed payload ends handling here after an error log.
          DepartureDetectionResult.parseFrom(payload)
        } catch (e: Exception) {
          logger.atError(
              "WearDataEventListenerImpl: Failed to parse DepartureDetectionResult proto",
              e,
          )
          return
        }

    // Only DEPARTURE_RESULT_DEPARTED gets the confirmation message; any other value is logged by
    // name.
    when (detectionResult.departureResult) {
      DepartureResult.DEPARTURE_RESULT_DEPARTED -> {
        logger.atInfo("WearDataEventListenerImpl: Watch departure confirmed!")
      }
      else -> {
        logger.atInfo(
            "WearDataEventListenerImpl: Departure result is ${detectionResult.departureResult}"
        )
      }
    }
  }

  private companion object {
    /**
     * Compile-time constant that gates all processing in onDataEvent.
     */
    private const val ENABLE_PRIMARY_DEPARTURE_DETECTION = false
  }
}
