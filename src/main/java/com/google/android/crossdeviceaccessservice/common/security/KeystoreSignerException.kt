package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner.KeystoreSignerError

/** An exception thrown by keystore signing operations, carrying a [KeystoreSignerError]. */
class KeystoreSignerException
/**
 * errorCode is private with no getter, so callers see only the message and cause.
 */
constructor(
  message: String?,
  cause: Throwable?,
  private val errorCode: KeystoreSignerError,
) : Exception(message, cause)
