/*
 * Declares the one operation that withdraws a holder's ability to grant trust.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator

interface ManualTrustRevoker {
  fun revokeCanGrantTrust()
}
