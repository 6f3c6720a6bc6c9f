/*
 * Builds the Wear-side hooks for unlock: a message listener that discards every message, and an
 * RPC service that logs each request and forwards its raw bytes to TrustAgentMediator in a
 * coroutine of the given scope. The service exposes the mediator's reply as a Task.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module

import android.app.Application
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator.TrustAgentMediator
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListener
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask

/** Module for providing trust agent Wear event listeners. */
object UnlockEventListenerModule {

  fun provideUnlockWearMessageEventListener(
    trustAgentMediator: TrustAgentMediator,
  ): WearMessageEventListener {
    // No-op; unlock requests arrive through the RPC service.
    return object : WearMessageEventListener {
      override suspend fun onMessageReceived(event: MessageEvent) {}
    }
  }

  fun provideUnlockRpcService(
    coroutineScope: CoroutineScope,
    trustAgentMediator: TrustAgentMediator,
    logger: Logger,
  ): MessageClient.RpcService {
    return object : MessageClient.RpcService {
      /**
       * Only logs and launches work here, so the call returns before the reply exists.
       */
      override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray> {
        logger.atInfo(
          "UnlockEventListenerModule: Received unlock RPC from $nodeId on path " +
            "$path and process: ${Application.getProcessName()}"
        )
        // Unlike the enrollment service, the sending node is not passed on; only the request bytes
        // reach the mediator, which is the same instance for every request. A thrown exception
        // surfaces as a failed Task.
        return coroutineScope.async { trustAgentMediator.onRequest(request) }.asTask()
      }
    }
  }
}
