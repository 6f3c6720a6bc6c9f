/*
 * Declares the keyguard sync contract, a send plus a timeout callback, on top of the empty
 * KeyguardRepository type.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard.repository

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardEvent

/** Keyguard synchronization operations and their implementation */
interface SynchronizeKeyguardEventUser : KeyguardRepository {
  suspend fun synchronizeKeyguardEvent(keyguardData: CrossDeviceAccessServiceKeyguardEvent)

  suspend fun synchronizeKeyguardEventTimeout(keyguardData: CrossDeviceAccessServiceKeyguardEvent)
}
