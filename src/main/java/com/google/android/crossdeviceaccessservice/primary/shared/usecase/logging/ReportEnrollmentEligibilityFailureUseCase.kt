package com.google.android.crossdeviceaccessservice.primary.shared.usecase.logging

/** Use case for reporting enrollment eligibility failure. */
interface ReportEnrollmentEligibilityFailureUseCase {
  /**
   * Reports the given [reason] of an failure. The [eventType] is the type of the event that failed
   * eligibility check.
   */
  fun report(
    reason: PreconditionFailureReason,
    eventType: EventType,
  )

  /**
   * Each reason has a fixed integer code, so reordering entries leaves the codes unchanged; new
   * entries need new unique codes.
   */
  enum class PreconditionFailureReason(val reason: Int) {
    UNSPECIFIED(0),
    ALREADY_ENROLLED(1),
    WATCH_LOCKED(2),
    WATCH_NOT_ON_BODY(3),
    WATCH_NOT_CAPABLE(4),
    WATCH_NOT_BT_CONNECTED(5),
    WATCH_RANGING_METHOD_DISABLED(6),
    WATCH_AIRPLANE_MODE_ON(7),
    PHONE_UNSUPPORTED(8),
    PHONE_RANGING_METHOD_NOT_SUPPORTED(9),
    PHONE_AIRPLANE_MODE_ON(10),
    PHONE_RANGING_METHOD_DISABLED(11),
    PHONE_RANGING_METHOD_RESTRICTED(12),
    MANUALLY_UNENROLLED(13),
    WATCH_NOT_SECURE(14),
    FLAGS_DISABLED(15),
  }

  /**
   * Unknown events map to code 0, like UNSPECIFIED above.
   */
  enum class EventType(val eventType: Int) {
    EVENT_TYPE_UNKNOWN(0),
    EVENT_TYPE_AUTO_ENROLLMENT(1),
    EVENT_TYPE_PROMO_ENROLLMENT(2),
  }
}
