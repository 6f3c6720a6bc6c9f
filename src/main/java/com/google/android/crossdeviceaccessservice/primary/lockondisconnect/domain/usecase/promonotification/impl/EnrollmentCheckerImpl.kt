package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.promonotification.impl

import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker

/** Tells the promo checker whether the watch already has lock on disconnect. */
class EnrollmentCheckerImpl(
  private val enrollmentRepository: EnrollmentRepository,
) : EnrollmentChecker {

  override suspend fun isDeviceAlreadyEnrolled(deviceId: String): Boolean {
    // With nothing enrolled (null) the result is false.
    return enrollmentRepository.getEnrolledAssociatedNodeId() == deviceId
  }
}
