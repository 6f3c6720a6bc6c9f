package com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicelockstate

/** Updates the stored lock state of the Primary. */
interface UpdateLockStateUseCase {
  /**
   * Calls [LockStateRepository] to update the [DeviceLockState].
   *
   * @param isLocked whether the device is locked.
   */
  suspend operator fun invoke(isLocked: Boolean)
}
