package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric

import android.hardware.biometrics.BiometricPrompt

/** The platform BiometricPrompt of one activity: built from a builder, then shown and cancelled. */
interface BiometricPromptWrapper {
  fun initialize(builder: BiometricPrompt.Builder)

  fun authenticate(callback: BiometricPrompt.AuthenticationCallback)

  fun cancelAuthentication()
}
