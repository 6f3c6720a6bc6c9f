/*
 * Lets callers obtain a fragment's AndroidX prompt wrapper through an interface, so the way the
 * prompt is built can be replaced.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

/** Makes a [SimpleBiometricPromptWrapper] for a fragment. */
interface BiometricPromptWrapperFactory {
  fun create(
    fragment: Fragment,
    callback: BiometricPrompt.AuthenticationCallback,
  ): SimpleBiometricPromptWrapper
}
