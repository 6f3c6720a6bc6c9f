/*
 * Maps enrollment failure reasons, attestation failure strings, enrollment method codes and
 * implicit unenrollment reasons onto the enums that the enrollment flow and logging use. Each
 * function is a single when lookup with a fallback for unlisted input. A new upstream value
 * therefore needs its own branch, or it silently takes the fallback. The file-level JvmName fixes
 * the class name that Java callers see.
 */
@file:JvmName("EnrollmentExtKt")

package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.utils.ext

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason
import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.ImplicitUnenrollmentReason
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment.EnrollmentResult
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging.EnrollmentActionResult

/**
 * Works on a nullable receiver. Null and any reason not listed map to ERROR_AD_UNAUTHENTICATED.
 */
fun EnrollmentFailureReason?.toAuthenticationEnrollmentResult(): EnrollmentResult =
  when (this) {
    EnrollmentFailureReason.AD_NOT_SECURE -> EnrollmentResult.ERROR_AD_NOT_SECURE
    EnrollmentFailureReason.AD_LOCKED -> EnrollmentResult.ERROR_AD_LOCKED
    EnrollmentFailureReason.AD_NOT_ON_WRIST -> EnrollmentResult.ERROR_AD_NOT_ON_WRIST
    EnrollmentFailureReason.AD_STORE_CHALLENGE -> EnrollmentResult.ERROR_AD_STORE_CHALLENGE
    else -> EnrollmentResult.ERROR_AD_UNAUTHENTICATED
  }

/**
 * Matches exact, case-sensitive strings. An unlisted non-empty string maps to
 * ERROR_ATTESTATION_OTHER, the same result as "FAILURE_OTHER".
 */
fun String?.toAttestationEnrollmentResult(): EnrollmentResult =
  when (this) {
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
    // Null and empty are kept apart from unknown strings: they map to
    // ERROR_ENROLL_ATTESTATION_RESPONSE, not to an attestation error.
    null,
    "" -> EnrollmentResult.ERROR_ENROLL_ATTESTATION_RESPONSE
    else -> EnrollmentResult.ERROR_ATTESTATION_OTHER
  }

/**
 * Maps 1, 2 and 3 to the automatic, manual and manual-from-promo-notification methods. Zero,
 * negatives and anything above 3 become ENROLLMENT_METHOD_UNSPECIFIED; for example,
 * 2.toCdasEnrollmentMethod() gives ENROLLMENT_METHOD_MANUAL.
 */
fun Int.toCdasEnrollmentMethod() =
  when (this) {
    1 -> CdasEnrollmentMethod.ENROLLMENT_METHOD_AUTOMATIC
    2 -> CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL
    3 -> CdasEnrollmentMethod.ENROLLMENT_METHOD_MANUAL_PROMO_NOTIFICATION
    else -> CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED
  }

/**
 * Returns null for every reason other than AD_LSKF_REMOVED and ATTESTATION_EXPIRED, so callers
 * must handle the case with no result.
 */
fun ImplicitUnenrollmentReason.toEnrollmentActionResult(): EnrollmentActionResult? =
  when (this) {
    ImplicitUnenrollmentReason.AD_LSKF_REMOVED ->
      EnrollmentActionResult.UnenrollmentAdLskfRemoved
    ImplicitUnenrollmentReason.ATTESTATION_EXPIRED ->
      EnrollmentActionResult.UnenrollmentAdAttestationExpired
    else -> null
  }
