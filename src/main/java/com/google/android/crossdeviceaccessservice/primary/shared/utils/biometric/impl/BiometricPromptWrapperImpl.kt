/*
 * Wraps a platform BiometricPrompt built from a caller's builder, and initialize must run before
 * authenticate. authenticate makes a new CancellationSignal for each request and keeps it, so that
 * cancelAuthentication can stop that request and then clear the field.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.impl

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricPromptWrapper

/**
 * Implementation of [BiometricPromptWrapper]: the prompt runs its callbacks on [activity]'s main
 * executor; one cancellation signal per authentication.
 */
class BiometricPromptWrapperImpl(private val activity: Activity, private val logger: Logger) :
  BiometricPromptWrapper {
  private var biometricPrompt: BiometricPrompt? = null
  private var cancellationSignal: CancellationSignal? = null

  override fun initialize(builder: BiometricPrompt.Builder) {
    biometricPrompt = builder.build()
  }

  override fun authenticate(callback: BiometricPrompt.AuthenticationCallback) {
    // Without a built prompt this logs a warning and returns. No signal is made and the callback
    // never runs.
    val prompt = biometricPrompt ?: return logger.atWarning("BiometricPromptWrapper: not initialized")
    cancellationSignal = CancellationSignal().also {
      prompt.authenticate(it, activity.mainExecutor, callback)
    }
  }

  override fun cancelAuthentication() {
    // When no request is pending the field is null and nothing is cancelled. Clearing it
    // afterwards makes a repeated cancel a no-op.
    cancellationSignal?.cancel()
    cancellationSignal = null
  }
}
