package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.usecase.biometricprompt

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

/**
 * Application uses this UseCase to show [BiometricPrompt].
 */
interface ShowBiometricPromptUseCase {
  /**
   * Shows [BiometricPrompt].
   *
   * @param fragment A [Fragment] that is used to show [BiometricPrompt].
   * @param callback The result of biometric authentication is delivered here.
   *
   * NOTE: The way how biometric authentication is implemented is opaque to Application.
   */
  fun invoke(
    fragment: Fragment,
    callback: BiometricPrompt.AuthenticationCallback,
  )
}
