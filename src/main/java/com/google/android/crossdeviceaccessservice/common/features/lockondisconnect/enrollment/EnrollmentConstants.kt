package com.google.android.crossdeviceaccessservice.common.features.lockondisconnect.enrollment

import kotlin.time.Duration.Companion.seconds

object EnrollmentConstants {
  // Time that devices should wait for enrollment will be finished.
  val ENROLLMENT_TIMEOUT = 5.seconds

  /** Message paths of lock-on-disconnect enrollment between the two devices. */
  object EnrollmentCapability {
    const val ENROLL = "/lockondisconnect/enrollment/enroll"
    /** The watch acknowledges an enrollment on this path. */
    const val ENROLLED = "/lockondisconnect/enrollment/enroll/ack"
    const val UNENROLL = "/lockondisconnect/enrollment/unenroll"
  }
}
