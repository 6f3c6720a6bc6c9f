/*
 * Decides whether a calling app passes verification: the real and claimed package names must be
 * equal, then each signing certificate the package manager reports for that package is hashed with
 * the chosen algorithm and accepted if any hex digest appears in the approved list. A failed
 * package lookup or missing signing info gives no digests, so the check returns false instead of
 * throwing.
 */
package com.google.android.crossdeviceaccessservice.common.utils.packagemanager.impl

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.AppSignatureVerifier
import com.google.android.crossdeviceaccessservice.common.utils.packagemanager.HashType
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class AppSignatureVerifierImpl(private val context: Context, private val logger: Logger) :
  AppSignatureVerifier {

  override fun verifyCallingApp(
    packageName: String,
    claimedPackageName: String,
    approvedSignatures: List<String>,
    hashType: HashType,
  ): Boolean {
    // check if package names match
    if (packageName != claimedPackageName) {
      logger.atError("Package name mismatch: $packageName != $claimedPackageName")
      return false
    }

    // check if signatures match
    val signatures = signatureDigest(
      signatures = getSigningSignatures(context, packageName),
      hashType = hashType,
    )
    // Comparison is exact string equality, so approved entries must be uppercase hex with no
    // separators; a null digest never matches.
    signatures.firstOrNull { it in approvedSignatures }?.let {
      logger.atInfo("Signature match: $it in ${approvedSignatures.joinToString(",")}")
      return true
    }
    logger.atError("Signature mismatch: no approved signatures found in " +
      "${signatures.joinToString(",")}")
    return false
  }

  // returns null if there is a conversion problem
  private fun signatureDigest(signature: Signature?, hashType: HashType): String? {
    return try {
      val signatureBytes = signature?.toByteArray()
      signatureBytes?.let {
        val messageDigest = MessageDigest.getInstance(hashType.algorithm)
        messageDigest.update(it)
        messageDigest.digest().toHexString()
      }
    } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
      // An unavailable algorithm turns this certificate's digest into null rather than aborting
      // the whole check.
      null
    }
  }

  private fun signatureDigest(signatures: Array<Signature>, hashType: HashType): List<String?> =
    signatures.map { signature -> signatureDigest(signature, hashType) }

  private fun getSigningSignatures(context: Context, packageName: String): Array<Signature> {
    return try {
      val pkgInfo: PackageInfo =
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
      // With several signers only the current APK signers count; with one signer the certificate
      // history is used, so a digest of an older certificate in the rotation lineage also matches.
      pkgInfo.signingInfo?.let { signingInfo ->
        if (signingInfo.hasMultipleSigners()) {
          signingInfo.apkContentsSigners
        } else {
          signingInfo.signingCertificateHistory
        }
      } ?: emptyArray()
    } catch (exception: PackageManager.NameNotFoundException) {
      // An uninstalled or unknown package yields an empty array, which leads to the mismatch path.
      emptyArray()
    }
  }

  // Utilities
  private fun ByteArray.toHexString(): String =
    String(CharArray(size shl 1).also { chArray ->
      indices.forEach { index ->
        HEX_CHARACTERS[(this[index].toInt() shr 4) and 0x0f].also {
          // Byte 0xAB (-85) gives high nibble (-85 shr 4) and 0x0f = 10 → 'a' and low nibble 11 →
          // 'b', uppercased later to "AB".
          chArray[index shl 1] = it
        }
        HEX_CHARACTERS[(this[index].toInt()) and 0x0f].also {
          chArray[(index shl 1) + 1] = it
        }
      }
    }).uppercase(Locale.ROOT)

  companion object {
    private val HEX_CHARACTERS = charArrayOf(
      '0', '1', '2', '3', '4',
      '5', '6', '7', '8', '9',
      'a', 'b', 'c', 'd', 'e',
      'f'
    )
  }
}
