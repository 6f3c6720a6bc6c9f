package com.google.android.crossdeviceaccessservice.common.security

/** An exception that is thrown when something is wrong with the keystore verification. */
class KeystoreVerifierException(
  message: String? = null,
  cause: Throwable? = null,
  private val errorCode: KeystoreVerifier.KeystoreVerifierError =
    KeystoreVerifier.KeystoreVerifierError.GENERAL,
) : Exception(message, cause)
