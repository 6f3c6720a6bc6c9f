package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserAskToUnlockUseCase
import dagger.Lazy
import javax.inject.Inject

/**
 * Handles activation and deactivation of readers and displaying popup to the user, when the watch
 * prompt to unlock the device.
 */
class NotifyUserAskToUnlockUseCaseImpl
/**
 * The NFC reader handler is injected as Lazy, so it is only constructed on the first get().
 */
@Inject
constructor(
  private val logger: Logger,
  private val context: Context,
  private val nfcUnlockReaderHandler: Lazy<NfcUnlockReaderHandlerImpl>,
) : NotifyUserAskToUnlockUseCase {

  // A private monitor object that no outside code can lock on.
  private val lock = Object()

  companion object {}
}
