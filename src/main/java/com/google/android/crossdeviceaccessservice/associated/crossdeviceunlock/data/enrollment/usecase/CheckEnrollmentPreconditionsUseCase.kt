package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.enrollment.usecase

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.EnrollmentFailureReason

/**
 * Use case to check all preconditions for starting enrollment. This includes security checks (is
 * locked, is secure, is on wrist).
 */
interface CheckEnrollmentPreconditionsUseCase {
  /**
   * Invokes the use case to check enrollment preconditions.
   *
   * @return [EnrollmentFailureReason.SUCCESS] if all preconditions are met, otherwise the specific
   *   failure reason.
   */
  suspend operator fun invoke(): EnrollmentFailureReason
}
