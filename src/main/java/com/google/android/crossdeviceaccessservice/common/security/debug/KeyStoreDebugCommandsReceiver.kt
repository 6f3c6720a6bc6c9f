/*
 * A static intent callback that maps three debug actions to keystore work. The actions log the
 * lock screen validation result, run an attest-sign-verify round trip under the debug key prefix,
 * and delete keys by that prefix. onReceive switches on the action. Only the sign path catches
 * exceptions, so a failure in validation or deletion propagates to the receiver.
 */
package com.google.android.crossdeviceaccessservice.common.security.debug

import android.content.Context
import android.content.Intent
import com.google.android.crossdeviceaccessservice.common.intent.StaticIntentCallback
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.security.KeystoreSigner
import com.google.android.crossdeviceaccessservice.common.security.KeystoreVerifier
import com.google.android.crossdeviceaccessservice.common.time.clock.Clock
import java.time.Duration
import java.time.Instant

/** Keystore debug commands that can be broadcast for development and testing. */
class KeyStoreDebugCommandsReceiver(
  private val logger: Logger,
  private val keystoreSigner: KeystoreSigner,
  private val keystoreVerifier: KeystoreVerifier,
  private val clock: Clock,
  private val context: Context,
) : StaticIntentCallback {

  /**
   * The registry dispatches here only for these actions, so the when below needs no else branch.
   */
  override val actions =
    setOf(ACTION_DEBUG_VALIDATE_LOCK_SCREEN, ACTION_DEBUG_SIGN_CHALLENGE, ACTION_DEBUG_DELETE_KEYS)

  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      ACTION_DEBUG_VALIDATE_LOCK_SCREEN ->
        logger.atInfo("$TAG: Lock screen validation: ${keystoreSigner.validateLockScreen()}")
      ACTION_DEBUG_SIGN_CHALLENGE -> signAndVerifyChallenge()
      ACTION_DEBUG_DELETE_KEYS -> keystoreSigner.deleteKeys(DEBUG_KEY_PREFIX)
    }
  }

  /** Attests a new debug key, signs a challenge with it and verifies the signature. */
  private fun signAndVerifyChallenge() {
    val start = clock.elapsedRealtime
    try {
      // One fresh 16-byte challenge serves both as the attestation challenge and as the data that
      // gets signed.
      val challenge = keystoreVerifier.generateChallenge(CHALLENGE_SIZE_BYTES)
      // The key's validity ends one day after Instant.now(), which is read from the system, not
      // the injected clock. AUTH_TIMEOUT_SECONDS, 30, is passed as the last argument.
      val chain =
        keystoreSigner.generateAttestationCertificateChain(
          DEBUG_KEY_PREFIX,
          challenge,
          Instant.now().plus(Duration.ofDays(1)),
          AUTH_TIMEOUT_SECONDS,
        )
      // Uses the first certificate in the chain; an empty chain makes first() throw
      // NoSuchElementException, which the catch below logs.
      val publicKey = chain.first().publicKey
      val signature =
        keystoreSigner.signChallenge(DEBUG_KEY_PREFIX, challenge, KeystoreSigner.createSyncKey(publicKey))
      keystoreVerifier.verifyChallenge(publicKey, challenge, signature)
      logger.atInfo("$TAG: Challenge signed and verified in ${clock.elapsedRealtime - start} ms")
    } catch (e: Exception) {
      // Every exception in the round trip ends here and is logged, not rethrown.
      logger.atError("$TAG: Signing a challenge for ${context.packageName} failed", e)
    }
  }

  /** The actions are named after this package, which keeps them apart from other apps' actions. */
  companion object {
    private const val TAG = "KeyStoreDebugCommandsReceiver"
    const val ACTION_DEBUG_VALIDATE_LOCK_SCREEN =
      "com.google.android.crossdeviceaccessservice.common.security.debug.ACTION_DEBUG_VALIDATE_LOCK_SCREEN"
    const val ACTION_DEBUG_SIGN_CHALLENGE =
      "com.google.android.crossdeviceaccessservice.common.security.debug.ACTION_DEBUG_SIGN_CHALLENGE"
    const val ACTION_DEBUG_DELETE_KEYS =
      "com.google.android.crossdeviceaccessservice.common.security.debug.ACTION_DEBUG_DELETE_KEYS"
    private const val DEBUG_KEY_PREFIX = "keystore_debug"
    /**
     * 16 bytes, i.e. 128 bits of challenge.
     */
    private const val CHALLENGE_SIZE_BYTES = 16
    private const val AUTH_TIMEOUT_SECONDS = 30
  }
}
