package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.gms.wearable.DataEvent

/**
 * Allows receiving Wear data events.
 *
 * To process a received message, implement this interface and register the instance for the
 * corresponding data item path.
 */
interface WearDataEventListener {
  /**
   * This callback is called when there is a data event available to consume at the Wear layer that
   * corresponds with the registered path.
   */
  suspend fun onDataEvent(dataEvent: DataEvent)
}
