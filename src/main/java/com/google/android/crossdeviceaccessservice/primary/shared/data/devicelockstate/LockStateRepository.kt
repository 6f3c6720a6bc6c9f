package com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate

import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo
import java.time.Instant

/** The phone's last known lock state and when it last changed. */
interface LockStateRepository {
  suspend fun getDeviceLockState(): DeviceLockInfo.DeviceLockState

  /** Null when no change has been stored. */
  suspend fun getLastStateChangeTimestamp(): Instant?

  suspend fun updateLockState(locked: Boolean)
}
