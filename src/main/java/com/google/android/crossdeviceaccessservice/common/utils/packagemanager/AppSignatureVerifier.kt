package com.google.android.crossdeviceaccessservice.common.utils.packagemanager

/** Verify a calling app signature. */
interface AppSignatureVerifier {

  /**
   * Verify a calling app signature.
   *
   * @param packageName The package name of the calling app.
   * @param claimedPackageName The package name claimed by the calling app.
   * @param approvedSignatures A list of approved signatures.
   * @param hashType The hash type to use.
   */
  fun verifyCallingApp(
    packageName: String,
    claimedPackageName: String,
    approvedSignatures: List<String>,
    hashType: HashType = HashType.SHA1,
  ): Boolean
}
