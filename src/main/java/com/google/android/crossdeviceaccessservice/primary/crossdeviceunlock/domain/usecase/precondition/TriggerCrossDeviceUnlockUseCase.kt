package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition

/** UseCase for trying to trigger cross device unlock. */
interface TriggerCrossDeviceUnlockUseCase {

  /**
   * invoke tries to trigger cross device unlock.
   *
   * @param allowNoLockScreen true if cross device unlock may be performed without a lock screen,
   *   otherwise false.
   */
  suspend operator fun invoke(allowNoLockScreen: Boolean)
}
