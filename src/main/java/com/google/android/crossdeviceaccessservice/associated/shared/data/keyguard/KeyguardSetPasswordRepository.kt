package com.google.android.crossdeviceaccessservice.associated.shared.data.keyguard

import com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardEvent

/** A repository to manage the keyguard set password in wear. */
interface KeyguardSetPasswordRepository {
  /**
   * Pushes the event's device-secure state to the Data Layer, but only when it differs from what
   * was last stored.
   */
  suspend fun synchronizeKeyguardSetPasswordEvent(
    keyguardSetPasswordEvent: CrossDeviceAccessServiceKeyguardEvent
  )
}
