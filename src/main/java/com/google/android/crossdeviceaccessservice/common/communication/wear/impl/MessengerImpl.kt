/*
 * Sends a request with a deadline and reports every failure as MessengerException. The inner send
 * gets a parser that turns a null reply into MessengerException before calling parseResponse, and
 * a timeout is rethrown as MessengerException.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear.impl

import com.google.android.crossdeviceaccessservice.common.communication.wear.Messenger
import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.MessageClient
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Sends requests over the Wear [MessageClient] and reads the replies. */
class MessengerImpl(internal val messageClient: MessageClient, internal val logger: Logger) :
  Messenger {
  override suspend fun <T> sendRequest(
    peerId: String,
    path: String,
    request: GeneratedMessageLite<*, *>,
    parseResponse: (ByteArray) -> T,
    timeoutMillis: Long,
  ): T {
    logger.atInfo("MessengerImpl: sendRequest $path to $peerId")
    val response =
      try {
        // withTimeout cancels the inner send after timeoutMillis and throws
        // TimeoutCancellationException; a value of zero or less times out at once.
        withTimeout(timeoutMillis) {
          sendRequest(request, peerId, path) { bytes ->
            parseResponse(bytes ?: throw MessengerException("Empty response to $path from $peerId"))
          }
        }
      } catch (e: TimeoutCancellationException) {
        throw MessengerException("No response to $path from $peerId in $timeoutMillis ms", e)
      }
    // The cast is unchecked at runtime because of erasure, so a mismatched type fails later, at
    // the caller.
    @Suppress("UNCHECKED_CAST")
    return response as T
  }
}
