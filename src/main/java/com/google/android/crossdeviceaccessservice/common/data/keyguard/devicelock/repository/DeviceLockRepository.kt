package com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository

interface DeviceLockRepository {
  /** Returns true while the device is locked. */
  fun isDeviceLocked(): Boolean

  /** Locks the device now and tells every callback, with [options]. */
  fun lockDeviceNow(options: LockOptions)

  fun addDeviceLockCallback(callback: DeviceLockCallback)

  fun removeDeviceLockCallback(callback: DeviceLockCallback)

  /** Told each time [lockDeviceNow] locks the device. */
  fun interface DeviceLockCallback {
    fun onDeviceLocked(options: LockOptions)
  }

  /**
   * A data class, so two LockOptions with the same lockedByWatch value compare equal.
   */
  data class LockOptions(val lockedByWatch: Boolean)
}
