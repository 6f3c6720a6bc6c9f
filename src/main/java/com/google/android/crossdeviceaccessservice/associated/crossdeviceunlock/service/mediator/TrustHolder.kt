/*
 * Joins granting trust and revoking that ability into one registrable type.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.mediator

interface TrustHolder : TrustGrantor, ManualTrustRevoker
