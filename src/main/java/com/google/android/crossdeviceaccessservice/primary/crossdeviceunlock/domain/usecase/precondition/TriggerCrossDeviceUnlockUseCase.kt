package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition

/** UseCase for trying to trigger cross device unlock. */
interface TriggerCrossDeviceUnlockUseCase {

  /**
   * invoke tries to trigger cross device unlock.
   *
   * @param isPhoneLocked true if the phone is locked, otherwise false.
   */
  suspend operator fun invoke(isPhoneLocked: Boolean)
}
