/*
 * Serializes a protobuf request, sends it to one Wear node on the given path, and suspends until
 * SendRequestContinuation, using responseParser, has turned the reply into the result.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear.impl

import com.google.android.gms.wearable.MessageOptions
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.tasks.await

suspend fun MessengerImpl.sendRequest(
  request: GeneratedMessageLite<*, *>,
  targetNodeId: String,
  requestPath: String,
  responseParser: (ByteArray?) -> Any?,
): Any? {
  val requestBytes = request.toByteArray()
  // The direct executor runs the continuation on whichever thread completes the send task. await()
  // suspends without blocking and rethrows if the task fails.
  return messageClient
    .sendRequest(targetNodeId, requestPath, requestBytes, MessageOptions(1))
    .continueWith(
      MoreExecutors.directExecutor(),
      SendRequestContinuation(this, requestPath, targetNodeId, responseParser),
    )
    .await()
}
