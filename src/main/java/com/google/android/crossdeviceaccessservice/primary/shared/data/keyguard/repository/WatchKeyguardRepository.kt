/*
 * Declares suspend per-node queries for a watch's keyguard locked state and device-secure state.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository

interface WatchKeyguardRepository {
  suspend fun watchKeyguardLockedState(nodeId: String): Boolean
  suspend fun watchIsDeviceSecureState(nodeId: String): Boolean
}
