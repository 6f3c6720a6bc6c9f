package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition

/** UseCase if allowed to trigger cross device unlock. */
interface CheckPreconditionUseCase {

  /**
   * invoke for checking all the preconditions.
   *
   * @param allowNoLockScreen true if cross device unlock may be performed without a lock screen,
   *   otherwise false.
   * @return true when every precondition holds.
   */
  suspend operator fun invoke(allowNoLockScreen: Boolean): Boolean
}
