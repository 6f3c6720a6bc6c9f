package com.google.android.crossdeviceaccessservice.common.security

import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner.KeystoreSignerError

/** An exception thrown by keystore signing operations, carrying a [KeystoreSignerError]. */
class KeystoreSignerException
constructor(
  message: String?,
  cause: Throwable?,
  val errorCode: KeystoreSignerError,
) : Exception(message, cause)
