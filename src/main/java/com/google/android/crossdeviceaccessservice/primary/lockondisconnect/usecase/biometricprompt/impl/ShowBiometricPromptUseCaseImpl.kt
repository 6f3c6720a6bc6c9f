/*
 * Shows a device-credential prompt for lock on disconnect. Each invoke asks the factory for a new
 * prompt wrapper bound to the given fragment and callback, then starts authentication with the
 * PromptInfo that was built once at construction. The result goes straight to the caller's
 * callback.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.usecase.biometricprompt.impl

import android.content.Context
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.usecase.biometricprompt.ShowBiometricPromptUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricPromptWrapperFactory
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.SimpleBiometricPromptWrapper

class ShowBiometricPromptUseCaseImpl(
  private val context: Context,
  private val biometricPromptFactory: BiometricPromptWrapperFactory,
) : ShowBiometricPromptUseCase {

  /**
   * Holds the wrapper from the latest invoke, and each call replaces the one before it.
   */
  private var biometricPrompt: SimpleBiometricPromptWrapper? = null
  /**
   * Built in the constructor, so the context must already resolve string resources. With
   * DEVICE_CREDENTIAL alone, the prompt asks for the screen lock PIN, pattern or password.
   */
  private val promptInfo =
    BiometricPrompt.PromptInfo.Builder()
      .setTitle(context.getString(R.string.lock_on_disconnect_prompt_title))
      .setSubtitle(context.getString(R.string.lock_on_disconnect_prompt_subtitle))
      .setAllowedAuthenticators(DEVICE_CREDENTIAL)
      .build()

  override fun invoke(
    fragment: Fragment,
    callback: BiometricPrompt.AuthenticationCallback,
  ) {
    biometricPrompt = biometricPromptFactory.create(fragment, callback)
    biometricPrompt?.authenticate(promptInfo)
  }
}
