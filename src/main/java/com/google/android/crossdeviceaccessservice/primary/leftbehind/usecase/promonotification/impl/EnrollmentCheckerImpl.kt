/*
 * Treats a node as already enrolled only when the repository's stored enrolled node id equals the
 * given one.
 */
package com.google.android.crossdeviceaccessservice.primary.leftbehind.usecase.promonotification.impl

import com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment.EnrollmentRepository
import com.google.android.crossdeviceaccessservice.primary.shared.usecase.promonotification.EnrollmentChecker

class EnrollmentCheckerImpl(
  private val enrollmentRepository: EnrollmentRepository,
) : EnrollmentChecker {

  override suspend fun isDeviceAlreadyEnrolled(nodeId: String): Boolean {
    // A missing stored id can never equal the non-null nodeId, so having no enrollment yields
    // false.
    return enrollmentRepository.getEnrolledAssociatedNodeId() == nodeId
  }
}
