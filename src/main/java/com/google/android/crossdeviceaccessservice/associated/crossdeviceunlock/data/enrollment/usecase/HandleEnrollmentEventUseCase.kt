/*
 * Takes a boot callback and a per-node request handler that maps incoming bytes to outgoing bytes.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase

interface HandleEnrollmentEventUseCase {
  suspend fun onBootEvent()

  suspend fun onRequest(nodeId: String, data: ByteArray): ByteArray
}
