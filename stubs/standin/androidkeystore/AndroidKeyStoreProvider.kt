/*
 * Stand-in for the device keystore: the "AndroidKeyStore" JCA provider that Android's runtime
 * installs at process start, which Robolectric lacks. install() puts it in place where the device
 * would have. Keys are software EC keys kept in memory for the life of the process. A key generated
 * with an attestation challenge gets the chain [leaf, root]: the leaf carries the key attestation
 * extension of a TEE key on a locked device with verified boot (challenge, validity start, this
 * app's package, the OS patch level) and is signed by a fixed local root, ROOT_CERTIFICATE; a key
 * without a challenge gets a self-signed certificate, as on a device. As on a device, a key cannot
 * start signing after the end of its validity (KeyExpiredException); user authentication is not
 * modelled.
 */
package standin.androidkeystore

import android.app.ActivityThread
import android.os.Build
import android.security.keystore.KeyExpiredException
import android.security.keystore.KeyGenParameterSpec
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.InvalidParameterException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyFactorySpi
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.SignatureSpi
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECKey
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.KeySpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import org.bouncycastle.asn1.ASN1Boolean
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.KeyUsage
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

/**
 * Registers only EC key generation, an EC key factory and SHA256withECDSA, so asking this provider
 * for RSA, AES or HMAC keys, a Cipher or a Mac fails, where the platform's AndroidKeyStore
 * provider offers them.
 */
class AndroidKeyStoreProvider : Provider(NAME, "1.0", "Stand-in for the device keystore") {
  init {
    put("KeyStore.$NAME", StandInKeyStoreSpi::class.java.name)
    put("KeyPairGenerator.EC", StandInKeyPairGeneratorSpi::class.java.name)
    put("KeyFactory.EC", StandInKeyFactorySpi::class.java.name)
    put("Signature.SHA256withECDSA", StandInSignatureSpi::class.java.name)
    put("Signature.SHA256withECDSA SupportedKeyClasses", StandInPrivateKey::class.java.name)
  }

  companion object {
    const val NAME = "AndroidKeyStore"

    /** The root that signs every attestation chain of this stand-in. */
    val ROOT_CERTIFICATE: X509Certificate by lazy {
      CertificateFactory.getInstance("X.509").generateCertificate(
        ByteArrayInputStream(Base64.getDecoder().decode(ROOT_CERTIFICATE_BASE64))
      ) as X509Certificate
    }

    /** Installs the provider, as the device's runtime does at process start. */
    @JvmStatic
    fun install() {
      if (Security.getProvider(NAME)?.javaClass != AndroidKeyStoreProvider::class.java) {
        Security.removeProvider(NAME)
        Security.addProvider(AndroidKeyStoreProvider())
      }
    }

    private const val ROOT_CERTIFICATE_BASE64 =
      "MIIBYzCCAQqgAwIBAgIBATAKBggqhkjOPQQDAjAoMSYwJAYDVQQDDB1TdGFuZC1pbiBLZXkgQXR0ZXN0YXRpb24gUm9vdDAgFw0yNTAxMDEwMDAwMDBaGA8yMDU1MDEwMTAwMDAwMFowKDEmMCQGA1UEAwwdU3RhbmQtaW4gS2V5IEF0dGVzdGF0aW9uIFJvb3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAARTCEP6hiMqUBsm8qh4bgom5DTXhmjg+19eQqwl5hSVCDccu01CQ9yYEe/PvDumPIrq+vkyivRftxTwIfz2zlRDoyMwITAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB/wQEAwIBBjAKBggqhkjOPQQDAgNHADBEAiAFE2KN1cgpPbEvE9x/jz8YCvt0oLmavYKrzuBYPYYpDAIgfIi3BlZtqYebsb24crghpaoVNp/U2KHbxbePKRbjUiQ="
    private const val ROOT_PRIVATE_KEY_BASE64 =
      "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgnfeMddUh9+r81pD7/yZutobQZvAyRApDSmnCoB9KrlqhRANCAARTCEP6hiMqUBsm8qh4bgom5DTXhmjg+19eQqwl5hSVCDccu01CQ9yYEe/PvDumPIrq+vkyivRftxTwIfz2zlRD"

    internal val rootPrivateKey: PrivateKey by lazy {
      KeyFactory.getInstance("EC")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(ROOT_PRIVATE_KEY_BASE64)))
    }
  }
}

/**
 * A private key of the store. Like a device key it hands out no key material, so only this
 * provider's signature takes it.
 */
class StandInPrivateKey(internal val software: PrivateKey, internal val validityEnd: Date?) :
  PrivateKey, ECKey {
  override fun getAlgorithm() = "EC"

  override fun getFormat(): String? = null

  override fun getEncoded(): ByteArray? = null

  override fun getParams(): ECParameterSpec = (software as ECKey).params
}

/** ECDSA with SHA-256 for this store's keys, done by the platform's software signature. */
class StandInSignatureSpi : SignatureSpi() {
  private var software: Signature? = null

  override fun engineInitSign(privateKey: PrivateKey) {
    val key = privateKey as? StandInPrivateKey ?: throw InvalidKeyException("Not a key of this store")
    // Only the end of origination validity is checked: a key whose validity start still lies ahead
    // signs here, where the platform throws KeyNotYetValidException.
    if (key.validityEnd?.before(Date()) == true) throw KeyExpiredException()
    software = Signature.getInstance("SHA256withECDSA").apply { initSign(key.software) }
  }

  override fun engineInitVerify(publicKey: PublicKey) {
    software = Signature.getInstance("SHA256withECDSA").apply { initVerify(publicKey) }
  }

  override fun engineUpdate(b: Byte) = checkNotNull(software).update(b)

  override fun engineUpdate(b: ByteArray, off: Int, len: Int) = checkNotNull(software).update(b, off, len)

  override fun engineSign(): ByteArray = checkNotNull(software).sign()

  override fun engineVerify(sigBytes: ByteArray): Boolean = checkNotNull(software).verify(sigBytes)

  @Deprecated("Deprecated in Java")
  override fun engineSetParameter(param: String?, value: Any?) = throw UnsupportedOperationException()

  @Deprecated("Deprecated in Java")
  override fun engineGetParameter(param: String?): Any = throw UnsupportedOperationException()
}

/** A key of the store: its private key and its certificate chain, leaf first. */
internal class StandInEntry(val privateKey: PrivateKey, val chain: List<X509Certificate>, val created: Date)

/** The keys of the process, shared by every KeyStore instance as on a device. */
internal object StandInKeys {
  val entries = ConcurrentHashMap<String, StandInEntry>()
}

class StandInKeyStoreSpi : KeyStoreSpi() {
  private val entries = StandInKeys.entries

  /**
   * Ignores both arguments, where the platform's keystore throws IllegalArgumentException when it
   * is given a stream or a password.
   */
  override fun engineLoad(stream: InputStream?, password: CharArray?) {}

  override fun engineStore(stream: OutputStream?, password: CharArray?) =
    throw UnsupportedOperationException("The device keystore cannot be exported")

  override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.privateKey

  /** Device keys need no password, so an entry comes without protection parameters. */
  override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
    entries[alias]?.let { KeyStore.PrivateKeyEntry(it.privateKey, it.chain.toTypedArray<Certificate>()) }

  override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
    entries[alias]?.chain?.toTypedArray<Certificate>()

  override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.chain?.first()

  override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created

  /**
   * Every form of import is refused here, where the platform's keystore imports a private key
   * together with its chain.
   */
  override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
    throw KeyStoreException("Keys of the device keystore come from its KeyPairGenerator")

  override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
    throw KeyStoreException("Keys of the device keystore come from its KeyPairGenerator")

  /**
   * The platform's keystore stores trusted certificate entries; this stub refuses every one, and
   * engineIsCertificateEntry is therefore always false.
   */
  override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
    throw KeyStoreException("The device keystore holds no certificate entries")

  override fun engineDeleteEntry(alias: String) {
    entries.remove(alias)
  }

  override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())

  override fun engineContainsAlias(alias: String) = entries.containsKey(alias)

  override fun engineSize() = entries.size

  override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)

  override fun engineIsCertificateEntry(alias: String) = false

  override fun engineGetCertificateAlias(cert: Certificate): String? =
    entries.entries.firstOrNull { it.value.chain.first() == cert }?.key
}

class StandInKeyPairGeneratorSpi : KeyPairGeneratorSpi() {
  private var spec: KeyGenParameterSpec? = null

  override fun initialize(keysize: Int, random: SecureRandom?) =
    throw InvalidParameterException("The device keystore needs a KeyGenParameterSpec")

  override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
    spec =
      params as? KeyGenParameterSpec
        ?: throw InvalidAlgorithmParameterException("Not a KeyGenParameterSpec: $params")
  }

  override fun generateKeyPair(): KeyPair {
    val spec = spec ?: throw IllegalStateException("Not initialized")
    // Every key is P-256 whatever key size or curve the spec asks for, and the spec's purposes are
    // not kept, so a key made without PURPOSE_SIGN still signs here, unlike on the platform.
    val pair =
      KeyPairGenerator.getInstance("EC")
        .apply { initialize(ECGenParameterSpec("secp256r1")) }
        .generateKeyPair()
    val challenge = spec.attestationChallenge
    val chain =
      if (challenge == null) {
        listOf(certificate(spec, pair.public, pair.private, null, null))
      } else {
        val root = AndroidKeyStoreProvider.ROOT_CERTIFICATE
        val extension = Extension(ASN1ObjectIdentifier(KEY_DESCRIPTION_OID), false, DEROctetString(keyDescription(spec, challenge)))
        listOf(certificate(spec, pair.public, AndroidKeyStoreProvider.rootPrivateKey, root, extension), root)
      }
    val privateKey = StandInPrivateKey(pair.private, spec.keyValidityForOriginationEnd)
    StandInKeys.entries[spec.keystoreAlias] = StandInEntry(privateKey, chain, Date())
    return KeyPair(pair.public, privateKey)
  }

  /** The leaf certificate of [publicKey], signed by [signingKey] of [issuer] (itself when null). */
  private fun certificate(
    spec: KeyGenParameterSpec,
    publicKey: PublicKey,
    signingKey: PrivateKey,
    issuer: X509Certificate?,
    attestation: Extension?,
  ): X509Certificate {
    val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
    val subject = X500Name.getInstance(spec.certificateSubject.encoded)
    val extensions =
      listOfNotNull(
        Extension(Extension.keyUsage, true, DEROctetString(KeyUsage(KeyUsage.digitalSignature))),
        attestation,
      )
    val tbs =
      V3TBSCertificateGenerator()
        .apply {
          setSerialNumber(ASN1Integer(spec.certificateSerialNumber))
          setSignature(algorithm)
          setIssuer(issuer?.let { X500Name.getInstance(it.subjectX500Principal.encoded) } ?: subject)
          setSubject(subject)
          setStartDate(Time(spec.certificateNotBefore))
          setEndDate(Time(spec.certificateNotAfter))
          setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(publicKey.encoded))
          setExtensions(Extensions(extensions.toTypedArray()))
        }
        .generateTBSCertificate()
    val signature =
      Signature.getInstance("SHA256withECDSA").run {
        initSign(signingKey)
        update(tbs.encoded)
        sign()
      }
    val der = DERSequence(arrayOf(tbs, algorithm, DERBitString(signature))).encoded
    return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der))
      as X509Certificate
  }

  /** The KeyDescription of the attestation extension, with explicitly tagged fields. */
  private fun keyDescription(spec: KeyGenParameterSpec, challenge: ByteArray): ByteArray {
    fun tagged(tag: Int, value: ASN1Encodable) = DERTaggedObject(true, tag, value)
    val softwareEnforced = mutableListOf<ASN1Encodable>()
    spec.keyValidityStart?.let { softwareEnforced += tagged(TAG_ACTIVE_DATE_TIME, ASN1Integer(it.time)) }
    ActivityThread.currentApplication()?.packageName?.let { packageName ->
      val packageInfo = DERSequence(arrayOf(DEROctetString(packageName.toByteArray()), ASN1Integer(1)))
      val applicationId = DERSequence(arrayOf(DERSet(packageInfo), DERSet()))
      softwareEnforced += tagged(TAG_ATTESTATION_APPLICATION_ID, DEROctetString(applicationId.encoded))
    }
    val rootOfTrust =
      DERSequence(arrayOf(DEROctetString(ByteArray(32)), ASN1Boolean.TRUE, ASN1Enumerated(VERIFIED), DEROctetString(ByteArray(32))))
    val patchLevel = Build.VERSION.SECURITY_PATCH.replace("-", "").take(6).toLong()
    val hardwareEnforced =
      arrayOf<ASN1Encodable>(tagged(TAG_ROOT_OF_TRUST, rootOfTrust), tagged(TAG_OS_PATCH_LEVEL, ASN1Integer(patchLevel)))
    return DERSequence(
        arrayOf(
          ASN1Integer(ATTESTATION_VERSION),
          ASN1Enumerated(TRUSTED_ENVIRONMENT),
          ASN1Integer(ATTESTATION_VERSION),
          ASN1Enumerated(TRUSTED_ENVIRONMENT),
          DEROctetString(challenge),
          DEROctetString(ByteArray(0)),
          DERSequence(softwareEnforced.toTypedArray()),
          DERSequence(hardwareEnforced),
        )
      )
      .encoded
  }

  private companion object {
    const val KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17"
    const val ATTESTATION_VERSION = 300L
    const val TRUSTED_ENVIRONMENT = 1
    const val VERIFIED = 0
    const val TAG_ACTIVE_DATE_TIME = 400
    const val TAG_ROOT_OF_TRUST = 704
    const val TAG_OS_PATCH_LEVEL = 706
    const val TAG_ATTESTATION_APPLICATION_ID = 709
  }
}

/** The device keystore's EC key factory, backed by the platform's software one. */
class StandInKeyFactorySpi : KeyFactorySpi() {
  /**
   * The platform's keystore key factory refuses to make keys from a spec, throwing
   * InvalidKeySpecException; this one returns plain software keys that are never put in the store.
   */
  private val software = KeyFactory.getInstance("EC")

  override fun engineGeneratePublic(keySpec: KeySpec): PublicKey = software.generatePublic(keySpec)

  override fun engineGeneratePrivate(keySpec: KeySpec): PrivateKey = software.generatePrivate(keySpec)

  override fun <T : KeySpec> engineGetKeySpec(key: Key, keySpec: Class<T>): T = software.getKeySpec(key, keySpec)

  override fun engineTranslateKey(key: Key): Key = software.translateKey(key)
}
