/*
 * Stand-in for the key description types of the key attestation verifier library
 * (com.android.keyattestation.verifier), which no registry serves: parses the Android key
 * attestation extension (OID 1.3.6.1.4.1.11129.2.1.17) of a certificate with BouncyCastle's ASN.1
 * classes. Only the fields the project reads.
 */
package com.android.keyattestation.verifier

import java.math.BigInteger
import java.security.cert.X509Certificate
import java.time.YearMonth
import org.bouncycastle.asn1.ASN1Boolean
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1TaggedObject

const val KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17"

/** Security levels in the order of their ASN.1 values. */
enum class SecurityLevel {
  SOFTWARE,
  TRUSTED_ENVIRONMENT,
  STRONG_BOX,
}

/** Verified boot states in the order of their ASN.1 values. */
enum class VerifiedBootState {
  VERIFIED,
  SELF_SIGNED,
  UNVERIFIED,
  FAILED,
}

data class RootOfTrust(
  val verifiedBootKey: ByteArray,
  val deviceLocked: Boolean,
  val verifiedBootState: VerifiedBootState,
)

/** A patch level written as YYYYMM or YYYYMMDD. */
data class PatchLevel(val yearMonth: YearMonth?)

data class AttestationPackageInfo(val name: String, val version: BigInteger)

data class AttestationApplicationId(val packages: List<AttestationPackageInfo>)

/** The tagged fields of an AuthorizationList that the project reads. */
data class AuthorizationList(
  val activeDateTime: BigInteger? = null,
  val rootOfTrust: RootOfTrust? = null,
  val osPatchLevel: PatchLevel? = null,
  val attestationApplicationId: AttestationApplicationId? = null,
) {
  companion object {
    const val TAG_ACTIVE_DATE_TIME = 400
    const val TAG_ROOT_OF_TRUST = 704
    const val TAG_OS_PATCH_LEVEL = 706
    const val TAG_ATTESTATION_APPLICATION_ID = 709

    fun parseFrom(sequence: ASN1Sequence): AuthorizationList {
      val fields = sequence.map { ASN1TaggedObject.getInstance(it) }.associateBy { it.tagNo }
      fun field(tag: Int): ASN1Primitive? = fields[tag]?.explicitBaseObject?.toASN1Primitive()
      return AuthorizationList(
        activeDateTime = field(TAG_ACTIVE_DATE_TIME)?.let { ASN1Integer.getInstance(it).value },
        rootOfTrust =
          field(TAG_ROOT_OF_TRUST)?.let {
            val seq = ASN1Sequence.getInstance(it)
            RootOfTrust(
              ASN1OctetString.getInstance(seq.getObjectAt(0)).octets,
              ASN1Boolean.getInstance(seq.getObjectAt(1)).isTrue,
              VerifiedBootState.entries[ASN1Enumerated.getInstance(seq.getObjectAt(2)).intValueExact()],
            )
          },
        osPatchLevel =
          field(TAG_OS_PATCH_LEVEL)?.let {
            val digits = ASN1Integer.getInstance(it).value.toString()
            PatchLevel(
              runCatching { YearMonth.of(digits.substring(0, 4).toInt(), digits.substring(4, 6).toInt()) }
                .getOrNull()
            )
          },
        attestationApplicationId =
          field(TAG_ATTESTATION_APPLICATION_ID)?.let {
            val seq = ASN1Sequence.getInstance(ASN1OctetString.getInstance(it).octets)
            AttestationApplicationId(
              ASN1Set.getInstance(seq.getObjectAt(0)).map { info: ASN1Encodable ->
                val pkg = ASN1Sequence.getInstance(info)
                AttestationPackageInfo(
                  String(ASN1OctetString.getInstance(pkg.getObjectAt(0)).octets),
                  ASN1Integer.getInstance(pkg.getObjectAt(1)).value,
                )
              }
            )
          },
      )
    }
  }
}

/** The attestation extension of a certificate. */
data class KeyDescription(
  val attestationVersion: BigInteger,
  val attestationSecurityLevel: SecurityLevel,
  val keyMintVersion: BigInteger,
  val keyMintSecurityLevel: SecurityLevel,
  val attestationChallenge: ByteArray,
  val uniqueId: ByteArray,
  val softwareEnforced: AuthorizationList,
  val hardwareEnforced: AuthorizationList,
) {
  companion object {
    fun parseFrom(sequence: ASN1Sequence): KeyDescription {
      fun level(i: Int) =
        SecurityLevel.entries[ASN1Enumerated.getInstance(sequence.getObjectAt(i)).intValueExact()]
      return KeyDescription(
        ASN1Integer.getInstance(sequence.getObjectAt(0)).value,
        level(1),
        ASN1Integer.getInstance(sequence.getObjectAt(2)).value,
        level(3),
        ASN1OctetString.getInstance(sequence.getObjectAt(4)).octets,
        ASN1OctetString.getInstance(sequence.getObjectAt(5)).octets,
        AuthorizationList.parseFrom(ASN1Sequence.getInstance(sequence.getObjectAt(6))),
        AuthorizationList.parseFrom(ASN1Sequence.getInstance(sequence.getObjectAt(7))),
      )
    }
  }
}

/** Reads the attestation extension; throws when the certificate has none or it is malformed. */
fun X509Certificate.keyDescription(): KeyDescription {
  val extension =
    getExtensionValue(KEY_DESCRIPTION_OID)
      ?: throw IllegalArgumentException("No attestation extension in $subjectX500Principal")
  return KeyDescription.parseFrom(
    ASN1Sequence.getInstance(ASN1OctetString.getInstance(extension).octets)
  )
}
