package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

import android.hardware.google.pixel.vendor.enums.cdas.CdasEnrollmentMethod
import java.time.Instant

/** Use case for reporting phone/watch enrollment state change events. */
interface ReportEnrollmentStateChangeUseCase {
  /**
   * Start collection metrics before enrollment. Return the [Instant] timestamp of the start time.
   */
  fun start(): Instant

  /** Reports one enrollment [result] for the given [method]. */
  suspend fun report(
    start: Instant?,
    willEnroll: Boolean,
    result: EnrollmentActionResult,
    method: CdasEnrollmentMethod,
    withPhoneMethod: CdasEnrollmentMethod =
      CdasEnrollmentMethod.ENROLLMENT_METHOD_UNSPECIFIED,
  )
}
