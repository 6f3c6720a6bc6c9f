/*
 * Converts between the enrollment outcome sealed types and the EnrollmentResult enum, in both
 * directions. The forward mapping picks one enum code per variant, and lets three variants return
 * the error value they carry. The reverse mapping groups related codes into a single variant, so
 * the conversion is not a strict round trip. For example, UNKNOWN becomes Failed and comes back as
 * ERROR_ENROLLMENT_FAILED.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.utils.ext

import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult

/**
 * Variants without a matching code, such as AlreadyRunning, Failed and anything reaching else, all
 * come out as ERROR_ENROLLMENT_FAILED.
 */
fun EnrollmentActionResult.toEnrollmentResult(): EnrollmentResult {
  // UserAuthenticationFailed, AssociatedDeviceUnauthenticated and AttestationError return their
  // own error value through the smart cast instead of a fixed code, so the specific cause is kept.
  return when (this) {
    is EnrollmentActionResult.Success -> EnrollmentResult.SUCCESS
    is EnrollmentActionResult.UserAuthenticationFailed -> error
    is EnrollmentActionResult.AssociatedDeviceUnauthenticated -> error
    is EnrollmentActionResult.AssociatedDeviceStoreChallengeFailed ->
      EnrollmentResult.ERROR_AD_STORE_CHALLENGE
    is EnrollmentActionResult.EnrollResponseError -> EnrollmentResult.ERROR_ENROLL_RESPONSE
    is EnrollmentActionResult.MissingChallenge -> EnrollmentResult.ERROR_MISSING_CHALLENGE
    is EnrollmentActionResult.MissingExpirationTimestamp ->
      EnrollmentResult.ERROR_MISSING_DEVICE_EXPIRATION_TIMESTAMP
    is EnrollmentActionResult.AlreadyEnrolled -> EnrollmentResult.ERROR_PD_ALREADY_ENROLLED
    is EnrollmentActionResult.AlreadyRunning -> EnrollmentResult.ERROR_ENROLLMENT_FAILED
    is EnrollmentActionResult.EnrollAttestationResponseError ->
      EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE
    is EnrollmentActionResult.AttestationError -> error
    is EnrollmentActionResult.TimedOut -> EnrollmentResult.ERROR_TIMED_OUT
    is EnrollmentActionResult.Failed -> EnrollmentResult.ERROR_ENROLLMENT_FAILED
    else -> EnrollmentResult.ERROR_ENROLLMENT_FAILED
  }
}

/**
 * The when is used as an expression on a nullable enum with no else branch, so it must name null
 * and every constant; adding a constant to EnrollmentResult breaks compilation here until it is
 * mapped.
 */
fun EnrollmentResult?.toEnrollmentActionResult(): EnrollmentActionResult {
  return when (this) {
    // A missing result is treated as a timeout of an enroll request, the same as ERROR_TIMED_OUT.
    null -> EnrollmentActionResult.TimedOut(wasEnrollRequest = true)
    EnrollmentResult.SUCCESS -> EnrollmentActionResult.Success
    EnrollmentResult.ERROR_TIMED_OUT -> EnrollmentActionResult.TimedOut(wasEnrollRequest = true)
    // User cancel and user auth failure share one variant, which keeps the exact code so it can be
    // told apart later.
    EnrollmentResult.ERROR_USER_CANCELED, EnrollmentResult.ERROR_USER_AUTH ->
      EnrollmentActionResult.UserAuthenticationFailed(this)
    // Each of these associated-device state codes is wrapped with the code itself, so for example
    // ERROR_AD_LOCKED stays visible inside AssociatedDeviceUnauthenticated.
    EnrollmentResult.ERROR_AD_UNAUTHENTICATED,
    EnrollmentResult.ERROR_AD_NOT_SECURE,
    EnrollmentResult.ERROR_AD_LOCKED,
    EnrollmentResult.ERROR_AD_NOT_ON_WRIST -> EnrollmentActionResult.AssociatedDeviceUnauthenticated(this)
    EnrollmentResult.ERROR_AD_STORE_CHALLENGE ->
      EnrollmentActionResult.AssociatedDeviceStoreChallengeFailed
    EnrollmentResult.ERROR_ENROLL_RESPONSE -> EnrollmentActionResult.EnrollResponseError
    EnrollmentResult.ERROR_MISSING_CHALLENGE -> EnrollmentActionResult.MissingChallenge
    EnrollmentResult.ERROR_MISSING_DEVICE_EXPIRATION_TIMESTAMP ->
      EnrollmentActionResult.MissingExpirationTimestamp
    EnrollmentResult.ERROR_PD_ALREADY_ENROLLED -> EnrollmentActionResult.AlreadyEnrolled
    // ERROR_ENROLLMENT_FAILED and UNKNOWN both give Failed with wasEnrollRequest true, so the two
    // cannot be told apart after conversion.
    EnrollmentResult.ERROR_ENROLLMENT_FAILED -> EnrollmentActionResult.Failed(true)
    EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE ->
      EnrollmentActionResult.EnrollAttestationResponseError
    // All attestation codes collapse into AttestationError carrying the original code, so callers
    // branch on one variant and still read the precise cause.
    EnrollmentResult.ERROR_ATTESTATION_GENERATION,
    EnrollmentResult.ERROR_ATTESTATION_TIME_NOT_SYNCED,
    EnrollmentResult.ERROR_ATTESTATION_MISSING_PROPERTIES,
    EnrollmentResult.ERROR_ATTESTATION_UNABLE_PARSE_ATTESTATION,
    EnrollmentResult.ERROR_ATTESTATION_NOT_VERIFIED_BOOT,
    EnrollmentResult.ERROR_ATTESTATION_INVALID_PATCH_LEVEL,
    EnrollmentResult.ERROR_ATTESTATION_INVALID_PATCH_DATE_FORMAT,
    EnrollmentResult.ERROR_ATTESTATION_CERTIFICATE_PATH_NOT_VALID,
    EnrollmentResult.ERROR_ATTESTATION_EMPTY_ATTESTATION,
    EnrollmentResult.ERROR_ATTESTATION_CHALLENGE_MISMATCH,
    EnrollmentResult.ERROR_ATTESTATION_PATH_VALIDATION,
    EnrollmentResult.ERROR_ATTESTATION_CHAIN_PARSING,
    EnrollmentResult.ERROR_ATTESTATION_EXTENSION_PARSING,
    EnrollmentResult.ERROR_ATTESTATION_OTHER,
    EnrollmentResult.ERROR_ATTESTATION_TIMED_OUT,
    EnrollmentResult.ERROR_ATTESTATION_ROOT_TRUST_ANCHOR_INVALID,
    EnrollmentResult.ERROR_ATTESTATION_INVALID_APPLICATION_ID,
    EnrollmentResult.ERROR_ATTESTATION_INVALID_SECURITY_LEVEL -> EnrollmentActionResult.AttestationError(this)
    EnrollmentResult.UNKNOWN -> EnrollmentActionResult.Failed(wasEnrollRequest = true)
  }
}
