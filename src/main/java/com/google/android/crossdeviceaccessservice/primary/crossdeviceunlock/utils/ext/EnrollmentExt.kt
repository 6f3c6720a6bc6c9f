/*
 * Translates enrollment codes from one form to another: an integer method code becomes the vendor
 * CdasEnrollmentMethod enum, implicit unenrollment reasons become logging results, and
 * authentication or attestation failure reasons become EnrollmentResult values. Each function is a
 * standalone mapping with no shared state and no required call order. Input that isn't named falls
 * back to a fixed default, or to null for the unenrollment mapping.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.ImplicitUnenrollmentReason
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult

/**
 * Only 1, 2 and 3 are recognised; any other integer, including 0 or a negative value, yields
 * UNSPECIFIED rather than throwing. For example, 3 becomes
 * ENROLLMENT_METHOD_MANUAL_PROMO_NOTIFICATION.
 */
fun toCdasEnrollmentMethod(enrollmentMethod: Int): CdasEnrollmentMethod {
  return when (enrollmentMethod) {
    1 -> CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
    2 -> CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL
    3 ->
      CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL_PROMO_NOTIFICATION
    else -> CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED
  }
}

/**
 * Only two reasons have a logging counterpart, so the return type is nullable and callers must
 * handle null for every other reason.
 */
fun ImplicitUnenrollmentReason.toEnrollmentActionResult(): EnrollmentActionResult? {
  return when (this) {
    ImplicitUnenrollmentReason.AD_LSKF_REMOVED ->
      EnrollmentActionResult.UnenrollmentAdLskfRemoved
    ImplicitUnenrollmentReason.ATTESTATION_EXPIRED ->
      EnrollmentActionResult.UnenrollmentAdAttestationExpired
    else -> null
  }
}

/**
 * The receiver is nullable, so calling this on a null reason is legal; null and every unlisted
 * reason both land in the else branch. For example, AUTHENTICATION_LOCKED gives ERROR_AD_LOCKED,
 * while null gives ERROR_AD_UNAUTHENTICATED.
 */
fun EnrollmentFailureReason?.toAuthenticationEnrollmentResult(): EnrollmentResult {
  return when (this) {
    EnrollmentFailureReason.AUTHENTICATION_NOT_SECURE -> EnrollmentResult.ERROR_AD_NOT_SECURE
    EnrollmentFailureReason.AUTHENTICATION_LOCKED -> EnrollmentResult.ERROR_AD_LOCKED
    EnrollmentFailureReason.AUTHENTICATION_NOT_ON_WRIST -> EnrollmentResult.ERROR_AD_NOT_ON_WRIST
    EnrollmentFailureReason.AUTHENTICATION_STORE_CHALLENGE_FAILED ->
      EnrollmentResult.ERROR_AD_STORE_CHALLENGE
    else -> EnrollmentResult.ERROR_AD_UNAUTHENTICATED
  }
}

/** Convert failure reason to EnrollmentResult. */
fun toAttestationEnrollmentResult(failureReason: String?): EnrollmentResult {
  // Matching uses exact, case-sensitive string equality, so a reason that differs only in letter
  // case falls to the else branch. An unrecognised string and "FAILURE_OTHER" both yield
  // ERROR_ATTESTATION_OTHER, so the result cannot tell them apart.
  return when (failureReason) {
    // A missing reason gets the response error rather than the attestation-other bucket, which
    // keeps an absent reason distinct from an unknown one.
    null -> EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE
    // An empty reason is treated like a missing one.
    "" -> EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE
    "FAILURE_ROOT_TRUST_ANCHOR_INVALID" ->
      EnrollmentResult.ERROR_ATTESTATION_ROOT_TRUST_ANCHOR_INVALID
    "FAILURE_UNABLE_PARSE_ATTESTATION" ->
      EnrollmentResult.ERROR_ATTESTATION_UNABLE_PARSE_ATTESTATION
    "FAILURE_PATH_VALIDATION" -> EnrollmentResult.ERROR_ATTESTATION_PATH_VALIDATION
    "FAILURE_INVALID_APPLICATION_ID" -> EnrollmentResult.ERROR_ATTESTATION_INVALID_APPLICATION_ID
    "FAILURE_INVALID_PATCH_LEVEL" -> EnrollmentResult.ERROR_ATTESTATION_INVALID_PATCH_LEVEL
    "FAILURE_EMPTY_ATTESTATION" -> EnrollmentResult.ERROR_ATTESTATION_EMPTY_ATTESTATION
    "FAILURE_NOT_VERIFIED_BOOT" -> EnrollmentResult.ERROR_ATTESTATION_NOT_VERIFIED_BOOT
    "FAILURE_TIME_NOT_SYNCED" -> EnrollmentResult.ERROR_ATTESTATION_TIME_NOT_SYNCED
    "FAILURE_CONSTRAINT_VIOLATION" -> EnrollmentResult.ERROR_FAILURE_CONSTRAINT_VIOLATION
    "FAILURE_CHAIN_PARSING" -> EnrollmentResult.ERROR_ATTESTATION_CHAIN_PARSING
    "FAILURE_TIMED_OUT" -> EnrollmentResult.ERROR_ATTESTATION_TIMED_OUT
    "FAILURE_GENERATION" -> EnrollmentResult.ERROR_ATTESTATION_GENERATION
    "FAILURE_CERTIFICATE_PATH_NOT_VALID" ->
      EnrollmentResult.ERROR_ATTESTATION_CERTIFICATE_PATH_NOT_VALID
    "FAILURE_MISSING_PROPERTIES" -> EnrollmentResult.ERROR_ATTESTATION_MISSING_PROPERTIES
    "FAILURE_CHALLENGE_MISMATCH" -> EnrollmentResult.ERROR_ATTESTATION_CHALLENGE_MISMATCH
    "FAILURE_INVALID_SECURITY_LEVEL" -> EnrollmentResult.ERROR_ATTESTATION_INVALID_SECURITY_LEVEL
    "FAILURE_EXTENSION_PARSING" -> EnrollmentResult.ERROR_ATTESTATION_EXTENSION_PARSING
    "FAILURE_INVALID_PATCH_DATE_FORMAT" ->
      EnrollmentResult.ERROR_ATTESTATION_INVALID_PATCH_DATE_FORMAT
    "FAILURE_OTHER" -> EnrollmentResult.ERROR_ATTESTATION_OTHER
    else -> EnrollmentResult.ERROR_ATTESTATION_OTHER
  }
}
