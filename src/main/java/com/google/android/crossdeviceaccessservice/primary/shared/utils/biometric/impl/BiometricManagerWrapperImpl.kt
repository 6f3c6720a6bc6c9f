/*
 * Answers whether the given authenticators can be used by asking the platform BiometricManager on
 * each call.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.impl

import android.content.Context
import android.hardware.biometrics.BiometricManager
import com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric.BiometricManagerWrapper

/** Implementation of [BiometricManagerWrapper] over the platform BiometricManager. */
class BiometricManagerWrapperImpl(private val context: Context) : BiometricManagerWrapper {
  /**
   * Looks the service up again on every call, and passes authenticators through unchanged as the
   * platform's bit flags.
   */
  override fun canAuthenticate(authenticators: Int): Int =
    context.getSystemService(BiometricManager::class.java).canAuthenticate(authenticators)
}
