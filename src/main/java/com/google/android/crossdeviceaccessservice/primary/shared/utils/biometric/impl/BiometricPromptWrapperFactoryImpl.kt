/*
 * Builds an AndroidX BiometricPrompt for a fragment and hands it back inside a
 * SimpleBiometricPromptWrapper.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.impl

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricPromptWrapperFactory
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.SimpleBiometricPromptWrapper

/** Implementation of [BiometricPromptWrapperFactory]; callbacks run on the main thread. */
class BiometricPromptWrapperFactoryImpl : BiometricPromptWrapperFactory {
  /**
   * requireContext throws IllegalStateException when the fragment has no host, so create must run
   * while the fragment is attached. The callback and the main executor stay fixed for the returned
   * wrapper.
   */
  override fun create(
    fragment: Fragment,
    callback: BiometricPrompt.AuthenticationCallback,
  ): SimpleBiometricPromptWrapper =
    SimpleBiometricPromptWrapper(
      BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback)
    )
}
