/*
 * Converts a nullable strong auth bit mask into one UnavailableReason, testing bit groups in a
 * fixed priority so that a mask with several bits set yields the earliest matching reason.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth

import com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UnavailableReason

/** Utility class that maps between unavailable reason integer and UnavailableReason Enum. */
abstract class UnavailableReasonsUtils {
  companion object {

    /** Maps strong auth bit flags to the first matching reason, checked in priority order. */
    fun mapToUnavailableReason(unavailableReasonInt: Int?): UnavailableReason {
      // Null means no state is known, while zero below means no flag is set; these are different
      // results.
      if (unavailableReasonInt == null) {
        return UnavailableReason.REASON_UNKNOWN
      }

      if (unavailableReasonInt == 0) {
        return UnavailableReason.NONE
      }

      // For example, 0x41 sets both 0x1 and 0x40, and this check runs first, so it returns
      // REQ_AFTER_BOOT rather than REQ_AUTH_BY_ROR.
      if (unavailableReasonInt and 0x1 != 0) {
        return UnavailableReason.REQ_AFTER_BOOT
      }

      if ((unavailableReasonInt and 0x4 != 0) or
        (unavailableReasonInt and 0x20 != 0)) {
        return UnavailableReason.REQ_AUTH_BY_USER
      }

      if (unavailableReasonInt and 0x10 != 0 ||
        unavailableReasonInt and 0x80 != 0 ||
        unavailableReasonInt and
          0x100 != 0) {
        return UnavailableReason.REQ_AUTH_BY_TIMEOUT
      }

      // Moving any check changes the result for masks that set bits from more than one group.
      if (unavailableReasonInt and 0x40 != 0) {
        return UnavailableReason.REQ_AUTH_BY_ROR
      }

      if (unavailableReasonInt and
        0x2 != 0 ||
        unavailableReasonInt and
          0x8 != 0 ||
        unavailableReasonInt and
          0x200 != 0 ||
        unavailableReasonInt and
          0x1000 !=
          0 ||
        unavailableReasonInt and
          0x800 !=
          0) {
        return UnavailableReason.REQ_AUTH_BY_SYSTEM
      }

      if (unavailableReasonInt and
        0x400 != 0) {
        return UnavailableReason.REQ_AUTH_BY_DISCONNECTION
      }

      // Reached only when the mask is nonzero but sets none of the bits tested above, for example
      // 0x2000.
      return UnavailableReason.REASON_UNKNOWN
    }
  }
}
