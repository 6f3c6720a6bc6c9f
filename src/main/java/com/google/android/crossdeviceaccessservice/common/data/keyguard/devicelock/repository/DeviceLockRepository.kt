package com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository

interface DeviceLockRepository {
  /**
   * A data class, so two LockOptions with the same lockedByWatch value compare equal.
   */
  data class LockOptions(val lockedByWatch: Boolean)
}
