package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto.LockEvent.TriggerType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Runs in LockOnDisconnectService when Bluetooth turned off, alone or with airplane mode. */
interface HandleBluetoothAdapterStateUseCase {
  suspend operator fun invoke(timeMillis: Long, triggerType: TriggerType)

  companion object {
    /** Bluetooth going off within this time after airplane mode changed counts as airplane mode. */
    val AIRPLANE_MODE_ON_TIMEOUT: Duration = 5.seconds
  }
}
