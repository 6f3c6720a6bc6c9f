package com.google.android.crossdeviceaccessservice.common.security

import android.content.Context
import android.os.Build
import android.util.Base64
import com.android.keyattestation.verifier.KeyDescription
import com.android.keyattestation.verifier.VerifiedBootState
import com.google.protobuf.ByteString
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import org.json.JSONArray
import org.json.JSONException

/** Keystore verification utils. */
object KeystoreUtils {

  /**
   * One shared X.509 factory parses both attested chains and trust-anchor certificates.
   */
  private val CERTIFICATE_FACTORY = CertificateFactory.getInstance("X.509")
  private val VALID_TIME_DURATION: Duration = Duration.ofMinutes(5)
  private val VALID_PATCH_DURATION: Duration = Duration.ofDays(270)

  /** Parses a list of certificates. */
  fun getCertificates(byteStringCertificates: List<ByteString>): List<X509Certificate> {
    // Input order is kept; a malformed entry throws CertificateException out of this call instead
    // of being skipped.
    return byteStringCertificates.map {
      CERTIFICATE_FACTORY.generateCertificate(ByteArrayInputStream(it.toByteArray()))
        as X509Certificate
    }
  }

  /** Cleans and parses a list of [TrustAnchor]s from a file stored in Assets. */
  fun getTrustAnchors(context: Context, trustAnchorsPath: String): Set<TrustAnchor> {
    val trustAnchorsJson =
      try {
        context.assets
          .open(trustAnchorsPath)
          .bufferedReader()
          .use { bufferedReader -> bufferedReader.readText() }
      } catch (e: IOException) {
        // A missing or unreadable asset yields no anchors instead of an exception.
        return emptySet()
      }

    val trustAnchorsJsonArray =
      try {
        JSONArray(trustAnchorsJson)
      } catch (e: JSONException) {
        return emptySet()
      }

    val trustAnchors =
      mutableSetOf<TrustAnchor>().apply {
        // Entries that fail to decode or parse are skipped one at a time, so one bad entry does
        // not drop the rest.
        for (i in 0 until trustAnchorsJsonArray.length()) {
          try {
            val base64EncodedCertificate = trustAnchorsJsonArray.getString(i)
            // PEM armor lines and newlines are removed so only the Base64 body is decoded.
            val decodedCertificate =
              Base64.decode(
                base64EncodedCertificate
                  .replace("-----BEGIN CERTIFICATE-----", "")
                  .replace("-----END CERTIFICATE-----", "")
                  .replace("\n", ""),
                Base64.DEFAULT,
              )
            val certificate =
              CERTIFICATE_FACTORY.generateCertificate(ByteArrayInputStream(decodedCertificate))
                as X509Certificate

            // Null name constraints mean the anchor carries no extra constraints.
            add(TrustAnchor(certificate, null))
          } catch (e: CertificateException) {
            // There was an exception parsing the certificates.
            continue
          } catch (e: IllegalArgumentException) {
            // There was an exception parsing the trust anchors.
            continue
          } catch (e: IOException) {
            // There was an exception parsing the trust anchors.
            continue
          }
        }
      }

    return trustAnchors
  }

  /** Returns true if the key was created with a valid duration. */
  fun isKeyCreatedWithValidDuration(keyCreation: Instant, now: Instant): Boolean =
    Duration.between(now, keyCreation).abs() <= VALID_TIME_DURATION

  /** Returns true if the verification state is ok. */
  fun isVerifiedBootState(description: KeyDescription): Boolean {
    // A missing root of trust counts as not verified.
    return description.hardwareEnforced.rootOfTrust?.verifiedBootState ==
      VerifiedBootState.VERIFIED
  }

  /** Returns true if the bootloader is locked. */
  fun isBootloaderLocked(description: KeyDescription): Boolean {
    // A missing root of trust counts as unlocked.
    return description.hardwareEnforced.rootOfTrust?.deviceLocked == true
  }

  /** Verify if the device is up to date with security patches. */
  fun isValidPatchLevel(description: KeyDescription, now: Instant): Boolean {
    // The device patch string is read as midnight UTC on that day.
    val buildInstant =
      LocalDate.parse(Build.VERSION.SECURITY_PATCH)
        .atStartOfDay(ZoneOffset.UTC)
        .toInstant()
    // The attested patch month is taken as its first day and may be at most 270 days older than
    // the device patch date; a missing level gives false.
    return description.hardwareEnforced.osPatchLevel
      ?.yearMonth
      ?.atDay(1)
      ?.atStartOfDay(ZoneOffset.UTC)
      ?.toInstant()
      ?.let { Duration.between(it, buildInstant) <= VALID_PATCH_DURATION } == true
  }

  /**
   * Verifies that the correct application id is tied to the key and nobody else is using the same
   * hardware remote key.
   */
  fun isValidApplicationId(description: KeyDescription, expectedApplicationId: String): Boolean {
    // Only the first attested package is compared; a missing id or an empty package list gives
    // false.
    return description.softwareEnforced.attestationApplicationId
      ?.packages
      ?.firstOrNull()
      ?.name == expectedApplicationId
  }
}
