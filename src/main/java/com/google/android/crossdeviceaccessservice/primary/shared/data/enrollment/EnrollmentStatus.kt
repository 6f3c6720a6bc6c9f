package com.google.android.crossdeviceaccessservice.primary.shared.data.enrollment

/** Represents the enrollment state. */
sealed interface EnrollmentStatus {
  /** No device is enrolled. */
  data object NotEnrolled : EnrollmentStatus

  /** The device is enrolled. */
  data class Enrolled(val enrolledAssociatedNodeId: String?) : EnrollmentStatus
}
