package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator

/** Handles trust agent requests. */
interface TrustAgentRequestHandler {

  /**
   * Handles an incoming request.
   *
   * @param request the request payload in bytes.
   */
  suspend fun onRequest(request: ByteArray): ByteArray
}
