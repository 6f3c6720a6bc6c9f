package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition

/** UseCase if allowed to trigger cross device unlock. */
interface CheckPreconditionUseCase {

  /**
   * invoke for checking all the preconditions.
   *
   * @param isPhoneLocked true if the phone is locked, in which case the check fails, otherwise
   *   false.
   * @return true when every precondition holds.
   */
  suspend operator fun invoke(isPhoneLocked: Boolean): Boolean
}
