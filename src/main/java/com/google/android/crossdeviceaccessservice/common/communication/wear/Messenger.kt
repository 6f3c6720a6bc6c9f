package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.protobuf.GeneratedMessageLite

/** Sends proto requests to a Wear node and waits for its reply. */
interface Messenger {
  /**
   * Sends [request] on [path] to node [peerId] and returns the reply read by [parseResponse].
   *
   * @throws MessengerException when the request cannot be sent, gets no reply, or gets none within
   *   [timeoutMillis].
   */
  @Throws(MessengerException::class)
  suspend fun <T> sendRequest(
    peerId: String,
    path: String,
    request: GeneratedMessageLite<*, *>,
    parseResponse: (ByteArray) -> T,
    timeoutMillis: Long,
  ): T
}
