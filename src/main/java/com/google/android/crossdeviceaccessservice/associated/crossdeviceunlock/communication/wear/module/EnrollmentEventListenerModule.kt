/*
 * Builds the two Wear-side hooks for enrollment: a message listener that ignores every message,
 * and an RPC service that logs each request and hands its bytes to a HandleEnrollmentEventUseCase
 * inside a caller-supplied coroutine scope. The service returns the use case's reply as a Play
 * services Task.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.communication.wear.module

import android.app.Application
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase.HandleEnrollmentEventUseCase
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListener
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask

/** Module for providing enrollment Wear event listeners. */
object EnrollmentEventListenerModule {

  fun provideEnrollmentWearMessageEventListener(): WearMessageEventListener {
    // No-op; enrollment requests arrive through the RPC service.
    return object : WearMessageEventListener {
      override suspend fun onMessageReceived(event: MessageEvent) {}
    }
  }

  fun provideEnrollmentRpcService(
    provider: Provider<HandleEnrollmentEventUseCase>,
    coroutineScope: CoroutineScope,
    logger: Logger,
  ): MessageClient.RpcService {

    return object : MessageClient.RpcService {
      /**
       * Returns at once after logging and launching; the reply bytes arrive when the Task
       * completes, and the path is only logged.
       */
      override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray> {
        logger.atInfo(
          "EnrollmentEventListenerModule: Received enrollment RPC from $nodeId on " +
            "path $path and process: ${Application.getProcessName()}"
        )
        // The Provider is asked for the use case on each request rather than when the service is
        // built. Cancelling coroutineScope cancels pending replies, and an exception from
        // onRequest ends up as a failed Task.
        return coroutineScope.async { provider.get().onRequest(nodeId, request) }.asTask()
      }
    }
  }
}
