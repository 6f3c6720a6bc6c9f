/*
 * Routes an incoming Wear RPC request to the MessageClient.RpcService mapped to its exact path,
 * and returns that service's Task unchanged.
 */
package com.google.android.crossdeviceaccessservice.common.communication.wear

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageClient

class WearRpcServicesRegistry(
  private val logger: Logger,
  private val rpcServices: Map<String, MessageClient.RpcService>,
) {

  /** Logic for handling an RPC request by forwarding it to the service registered for its path. */
  fun onRequest(sourceNode: String, path: String, data: ByteArray): Task<ByteArray> {
    val service = rpcServices[path]
    if (service != null) {
      logger.atInfo("WearRpcServicesRegistry: onRequest: $path")
      return service.onRequest(sourceNode, path, data)
    } else {
      logger.atWarning("WearRpcServicesRegistry: No RPC service registered for path: $path")
      // When no service is mapped to the path, answers with an already completed Task holding a
      // null result instead of a failed Task.
      return Tasks.forResult(null)
    }
  }
}
