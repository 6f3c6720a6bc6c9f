package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition

/** UseCase checking if the device was recently unlocked with a strong auth method. */
interface CheckRecentUnlockWithStrongAuthUseCase {

  /**
   * invoke for checking the device was unlocked recently and with a strong auth method.
   *
   * @return true when device unlocked with a strong auth method otherwise false.
   */
  suspend operator fun invoke(): Boolean
}
