package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.biometric

import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricPromptParams

/** Use case to handle biometric authentication. */
interface HandleBiometricAuthUseCase {

  /**
   * Performs biometric authentication.
   *
   * @param params The parameters for biometric authentication.
   */
  suspend operator fun invoke(params: BiometricPromptParams)
}
