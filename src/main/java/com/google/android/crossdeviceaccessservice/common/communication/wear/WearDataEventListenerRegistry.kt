/*
 * Dispatches each event in a Wear data event buffer to the listener registered for its data item
 * path. Events whose path has no listener are logged and skipped.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.DataEventBuffer

/**
 * Holds the [WearDataEventListener] mapping for data item paths and forwards data events.
 */
class WearDataEventListenerRegistry(
  private val logger: Logger,
  private val dataEventListeners: Map<String, WearDataEventListener>,
) {
  suspend fun onDataChanged(dataEventBuffer: DataEventBuffer) {
    try {
      for (dataEvent in dataEventBuffer) {
        val path = dataEvent.dataItem.uri.path
        val listener = dataEventListeners[path]
        if (listener != null) {
          logger.atInfo("onDataChanged: $path")
          listener.onDataEvent(dataEvent)
        } else {
          logger.atWarning("No listener registered for data event: $path")
        }
      }
    } finally {
      // Releases the buffer even if a listener throws or the coroutine is cancelled partway
      // through the loop.
      dataEventBuffer.release()
    }
  }
}
