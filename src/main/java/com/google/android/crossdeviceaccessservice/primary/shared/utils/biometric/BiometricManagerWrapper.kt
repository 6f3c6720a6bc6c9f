package com.google.android.crossdeviceaccessservice.primary.shared.utils.biometric

/** The platform BiometricManager's checks. */
interface BiometricManagerWrapper {
  /** One of the BiometricManager.BIOMETRIC_* codes for the given authenticators. */
  fun canAuthenticate(authenticators: Int): Int
}
