package com.google.android.crossdeviceaccessservice.common.utils.packagemanager

/** Digest algorithms for app signatures, with their [java.security.MessageDigest] names. */
enum class HashType(val algorithm: String) {
  SHA1("SHA-1"),
  SHA256("SHA-256"),
}
