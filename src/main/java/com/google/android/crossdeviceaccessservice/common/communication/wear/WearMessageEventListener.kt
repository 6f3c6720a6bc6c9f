package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.gms.wearable.MessageEvent

/**
 * Interface for messages received from Wear OS paired device.
 */
interface WearMessageEventListener {
    /**
     * Suspending, so an implementation can await asynchronous work for each message.
     */
    suspend fun onMessageReceived(messageEvent: MessageEvent)
}
