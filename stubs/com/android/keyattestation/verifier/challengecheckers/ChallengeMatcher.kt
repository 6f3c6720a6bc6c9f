/*
 * Stand-in for the challenge checkers of the key attestation verifier library
 * (com.android.keyattestation.verifier.challengecheckers), which no registry serves.
 */
package com.android.keyattestation.verifier.challengecheckers

import java.security.MessageDigest

/** Decides whether the challenge of an attestation is the expected one. */
fun interface ChallengeChecker {
  fun checkChallenge(challenge: ByteArray): Boolean
}

/** Accepts only the given challenge. */
class ChallengeMatcher(private val expectedChallenge: ByteArray) : ChallengeChecker {
  override fun checkChallenge(challenge: ByteArray): Boolean =
    MessageDigest.isEqual(expectedChallenge, challenge)
}
