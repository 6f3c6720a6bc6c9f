/*
 * Contract for routing request bytes to a registered handler, exposing a registered trust holder,
 * and reacting to enrollment and boot events.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator

interface TrustAgentMediator {

  fun registerHandler(requestHandler: TrustAgentRequestHandler)

  fun unregisterHandler()

  fun registerTrustHolder(trustHolder: TrustHolder)

  fun unregisterTrustHolder()

  fun canGrantTrust(): Boolean

  suspend fun onRequest(request: ByteArray): ByteArray

  suspend fun onEnrollEvent(isEnrolled: Boolean)
  suspend fun onBootEvent()
}
