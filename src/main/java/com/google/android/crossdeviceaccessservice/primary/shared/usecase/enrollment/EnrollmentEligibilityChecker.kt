/*
 * Decides whether a peer may enroll, given whether a promo notification triggered it.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.usecase.enrollment

interface EnrollmentEligibilityChecker {
  suspend fun isEligibleForEnrollment(peerId: String, isPromoNotification: Boolean): Boolean
}
