/*
 * Converts precondition failure reasons to and from wire numbers 0 to 2. UNRECOGNIZED covers
 * values not known here. forNumber and getNumber undo each other for the three known constants.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum FailedPreconditionReason implements Internal.EnumLite {
   FAILED_PRECONDITION_REASON_UNKNOWN(0),
   FAILED_PRECONDITION_REASON_ALREADY_UNLOCKED(1),
   FAILED_PRECONDITION_REASON_TRUST_AGENT_CANNOT_GRANT_TRUST(2),
   UNRECOGNIZED(-1);

   private static final Internal.EnumLiteMap internalValueMap;
   private final int value;

   static {
      // The lookup map delegates to forNumber, so both give the same answer for a number.
      internalValueMap = new Internal.EnumLiteMap() {
         public FailedPreconditionReason findValueByNumber(int number) {
            return FailedPreconditionReason.forNumber(number);
         }
      };
   }

   private FailedPreconditionReason(int value) {
      this.value = value;
   }

   public static FailedPreconditionReason forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            // Numbers other than 0, 1 and 2, such as 3 or -1, yield null, and callers must handle
            // that.
            return number != 2 ? null : FAILED_PRECONDITION_REASON_TRUST_AGENT_CANNOT_GRANT_TRUST;
         } else {
            return FAILED_PRECONDITION_REASON_ALREADY_UNLOCKED;
         }
      } else {
         return FAILED_PRECONDITION_REASON_UNKNOWN;
      }
   }

   public final int getNumber() {
      // UNRECOGNIZED throws here rather than returning -1, so it cannot be encoded.
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
   }
}
