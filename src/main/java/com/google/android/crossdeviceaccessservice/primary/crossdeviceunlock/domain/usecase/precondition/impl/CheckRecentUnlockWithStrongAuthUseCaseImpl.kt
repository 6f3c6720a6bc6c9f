/*
 * Implements the strong-auth recency check by returning true on every call, so the precondition
 * chain in CheckPreconditionUseCaseImpl never fails at that step.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.precondition.CheckRecentUnlockWithStrongAuthUseCase

class CheckRecentUnlockWithStrongAuthUseCaseImpl(
  private val logger: Logger,
) : CheckRecentUnlockWithStrongAuthUseCase {
  override suspend operator fun invoke(): Boolean {
    return true
  }
}
