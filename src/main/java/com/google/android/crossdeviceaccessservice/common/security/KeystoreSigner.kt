package com.google.android.crossdeviceaccessservice.common.security

import java.security.KeyStoreException

/** Interface used to manage keystore signing keys. */
interface KeystoreSigner {
  /**
   * Validates the lock screen credentials of the user against the keys.
   *
   * @return Lock screen credentials validation result.
   */
  fun validateLockScreen(): ValidationResult?

  @Throws(KeyStoreException::class)
  fun deleteKeys(publicKey: String)

  /** The result of a key validation. */
  enum class ValidationResult {
    SUCCESS,
    FAILURE_NEW_KEY_GENERATED,
    FAILURE_KEY_NOT_GENERATED,
  }

  /**
   * An empty companion object lets extension functions be declared on KeystoreSigner itself.
   */
  companion object
}
