package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric

import androidx.biometric.BiometricPrompt

/** An AndroidX BiometricPrompt bound to a fragment and its callback. */
class SimpleBiometricPromptWrapper(private val biometricPrompt: BiometricPrompt) {
  fun authenticate(promptInfo: BiometricPrompt.PromptInfo) {
    biometricPrompt.authenticate(promptInfo)
  }
}
