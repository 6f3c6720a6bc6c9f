package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.wearable.MessageEvent

/**
 * Holds the [WearMessageEventListener] mapping for paths and forwards messages.
 */
class WearMessageEventListenerRegistry(
  private val logger: Logger,
  private val messageListeners: Map<String, WearMessageEventListener>,
) {
  /** Forward a message back to the corresponding listener. */
  suspend fun onMessageReceived(messageEvent: MessageEvent) {
    // Lookup is by exact path; a message with no matching listener is only logged and dropped,
    // never retried or answered.
    val listener = messageListeners[messageEvent.path]
    if (listener != null) {
      listener.onMessageReceived(messageEvent)
    } else {
      logger.atWarning("No listener registered for message: ${messageEvent.path}")
    }
  }
}
