/*
 * Runs when the connection is lost: it builds biometric prompt parameters from the service's
 * string resources and hands them to the biometric auth use case, suspending until that call
 * returns. Unlike the Bluetooth adapter handler, it does not put the service in the foreground
 * itself.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl

import android.app.Service
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric.HandleBiometricAuthUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleDisconnectionUseCase
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.trigger.ReportEventOccurredUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams
import java.util.Objects

/**
 * Implementation of [HandleDisconnectionUseCase].
 *
 * Shows the biometric prompt after a disconnection.
 */
class HandleDisconnectionUseCaseImpl(
  private val service: Service,
  private val logger: Logger,
  private val deviceLockRepository: DeviceLockRepository,
  private val handleBiometricAuthUseCase: HandleBiometricAuthUseCase,
  private val reportEventOccurredUseCase: ReportEventOccurredUseCase
) : HandleDisconnectionUseCase {
  override suspend fun invoke() {
    logger.atInfo("HandleDisconnectionUseCaseImpl: calling handleBiometricAuthUseCase")

    // isFallback = true sets this prompt apart from the adapter-state prompts, which leave it at
    // its default. requireNonNull makes a null title or cancel label throw before the prompt is
    // requested.
    val promptParams = BiometricPromptParams(
      Objects.requireNonNull(service.getString(R.string.lock_on_disconnect_prompt_title)),
      Objects.requireNonNull(service.getString(R.string.cancel)),
      description = service.getString(
        R.string.lock_on_disconnect_disconnection_description
      ),
      isFallback = true
    )
    handleBiometricAuthUseCase.invoke(promptParams)
  }
}
