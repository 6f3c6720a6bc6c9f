package com.google.android.gms.wearable

import android.net.Uri

/** The buffer the data layer hands a listener service when peer node [nodeId] puts [request]. */
fun peerDataEventBuffer(nodeId: String, request: PutDataRequest): DataEventBuffer {
  val uri =
    Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority(nodeId).path(request.path).build()
  return DataEventBuffer(listOf(DataEvent(DataEvent.TYPE_CHANGED, DataItem(uri, request.data))))
}
