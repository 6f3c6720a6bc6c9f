package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.utils

import android.content.Context
import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.HashType

/**
 * Verifies whether a given UID belongs to a package signed with one of the known Google
 * signatures.
 */
class GoogleSignatureVerifier(
  private val context: Context,
  private val appSignatureVerifier: AppSignatureVerifier,
  private val logger: Logger,
) {
  /** Returns true if the package associated with the given UID is from Google. */
  fun isGooglePackage(uid: Int): Boolean {
    val pkgName = getPackageNameForUid(uid)
    if (pkgName == null) {
      logger.atInfo("Package name is null")
      return false
    }

    // Signatures come from a resource array and are compared as SHA-256 hashes.
    val signatures: List<String> = getSignatures().toList()

    return appSignatureVerifier.verifyCallingApp(
      pkgName,
      KNOWN_GOOGLE_PKG_NAME,
      signatures,
      HashType.SHA256,
    )
  }

  private fun getSignatures(): Array<String> {
    return context.resources.getStringArray(R.array.google_app_signatures)
  }

  private fun getPackageNameForUid(uid: Int): String? {
    // Returns null when no package has this UID. For a shared UID it returns the shared user name,
    // not a package name.
    return context.packageManager.getNameForUid(uid)
  }

  private companion object {
    private const val KNOWN_GOOGLE_PKG_NAME = "com.google.android.gms"
  }
}
