/*
 * Answers Wearable MessageClient RPC requests: each onRequest call logs one info line and returns
 * an already completed Task holding an empty byte array.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.communication.wear.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageClient
import javax.inject.Inject

class RpcServiceImpl @Inject constructor(private val logger: Logger) :
    MessageClient.RpcService {
  override fun onRequest(
      nodeId: String,
      path: String,
      data: ByteArray,
  ): Task<ByteArray?> {
    logger.atInfo("RpcServiceImpl: enable_primary_departure_detection is disabled")
    // nodeId, path and data are never read, so every caller gets the same empty reply at once,
    // with no waiting on other work.
    return Tasks.forResult(ByteArray(0))
  }
}
