/*
 * Writes the Primary's lock state to the repository only when the stored state is unknown or
 * differs from the requested one. It reads the stored DeviceLockState, maps it to a Boolean,
 * compares that with isLocked, then logs and writes.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicelockstate.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate.LockStateRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.proto.DeviceLockInfo.DeviceLockState
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicelockstate.UpdateLockStateUseCase
import javax.inject.Inject

/** Default implementation of [UpdateLockStateUseCase]. */
class UpdateLockStateUseCaseImpl @Inject constructor(
  private val logger: Logger,
  private val lockStateRepository: LockStateRepository,
) : UpdateLockStateUseCase {

  override suspend fun invoke(isLocked: Boolean) {
    val lockStateFromRepo = lockStateRepository.getDeviceLockState()
    // States other than LOCKED or UNLOCKED map to null, which never equals a Boolean, so such
    // stored states always fall through to the write.
    val isDeviceLocked = when (lockStateFromRepo) {
      DeviceLockState.LOCK_STATE_LOCKED -> true
      DeviceLockState.LOCK_STATE_UNLOCKED -> false
      else -> null
    }
    // Skip the update when the stored state is known and unchanged
    if (lockStateFromRepo != DeviceLockState.LOCK_STATE_UNKNOWN && isDeviceLocked == isLocked) {
      return
    }
    logger.atInfo("UpdateLockStateUseCase: Updating lock state to isLocked: $isLocked")
    lockStateRepository.updateLockState(isLocked)
  }

  private companion object
}
