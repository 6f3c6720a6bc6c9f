package com.google.android.crossdeviceaccessservice.common.features.leftbehind.enrollment

import java.time.Duration
import kotlin.time.Duration.Companion.seconds

object EnrollmentConstants {
  /**
   * A java.time.Duration, unlike the kotlin.time timeout below; seven days between promos.
   */
  val MIN_DURATION_BETWEEN_PROMOS: Duration = Duration.ofDays(7)
  // Time that devices should wait for enrollment will be finished.
  val ENROLLMENT_TIMEOUT = 5.seconds
}
