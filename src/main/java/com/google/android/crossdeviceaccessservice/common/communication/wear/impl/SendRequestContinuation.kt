/*
 * A Play services Task continuation for a sent request. On a failed task it logs through the
 * messenger's logger and throws MessengerException with the task's exception as cause. On success
 * it passes the result, which may be null, to responseParser and returns its value.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear.impl

import com.google.android.crossdeviceaccessservice.common.communication.wear.MessengerException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/** Reads the reply of a sent request; a failed send becomes a [MessengerException]. */
class SendRequestContinuation(
  private val messenger: MessengerImpl,
  private val requestPath: String,
  private val targetNodeId: String,
  private val responseParser: (ByteArray?) -> Any?,
) : Continuation<ByteArray, Any?> {
  override fun then(task: Task<ByteArray>): Any? {
    if (!task.isSuccessful) {
      messenger.logger.atError(
        "MessengerImpl: request $requestPath to $targetNodeId failed",
        task.exception,
      )
      throw MessengerException("Request $requestPath to $targetNodeId failed", task.exception)
    }
    return responseParser(task.result)
  }
}
