/*
 * Answers every Wearable MessageClient RPC request, whatever its node, path or payload, by logging
 * a disabled-feature message and returning an already-completed task that holds an empty byte
 * array.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.communication.wear.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageClient.RpcService

internal class RpcServiceImpl(private val logger: Logger) : RpcService {
  override fun onRequest(nodeId: String, path: String, request: ByteArray): Task<ByteArray> {
    logger.atInfo("RpcServiceImpl: enable_primary_departure_detection is disabled")
    return Tasks.forResult(ByteArray(0))
  }

  private companion object
}
