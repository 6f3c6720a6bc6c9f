/*
 * Gates a lock request behind a precondition check and a non-null intent action, then hands the
 * intent to the grace-period lock use case.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.impl

import android.content.Intent

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.precondition.CheckPreconditionUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.LockWithGracePeriodUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.TriggerFeatureUseCase

/** Implementation of [TriggerFeatureUseCase]. */
internal class TriggerFeatureUseCaseImpl(
  private val logger: Logger,
  private val checkPreconditionUseCase: CheckPreconditionUseCase,
  private val lockWithGracePeriodUseCase: LockWithGracePeriodUseCase,
) : TriggerFeatureUseCase {

  /**
   * Returns early without locking when either check fails, so a skipped lock and a completed one
   * look alike to the caller.
   */
  override suspend fun invoke(intent: Intent) {
    logger.atInfo("TriggerFeatureUseCaseImpl: intent: $intent")
    // The precondition runs before the action check, so it also sees intents whose action is null.
    val checkPrecondition = checkPreconditionUseCase(intent)
    if (!checkPrecondition) {
      logger.atInfo("TriggerFeatureUseCaseImpl: checkPrecondition returned false")
      return
    }

    val action = intent.action
    if (action == null) {
      logger.atWarning("TriggerFeatureUseCaseImpl: intent action is null")
      return
    }

    logger.atInfo("TriggerFeatureUseCaseImpl: lockWithGracePeriodUseCase")
    // Only reached with a passing precondition and a non-null action; the whole intent is passed
    // on, not just the action.
    lockWithGracePeriodUseCase(intent)
  }

  private companion object {
  }
}
