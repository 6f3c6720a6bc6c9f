package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.gms.wearable.DataEvent

/** Receives the data events of one data item path from [WearListenerDispatcher]. */
interface DataEventListener {
  suspend fun onDataEvent(event: DataEvent)
}
