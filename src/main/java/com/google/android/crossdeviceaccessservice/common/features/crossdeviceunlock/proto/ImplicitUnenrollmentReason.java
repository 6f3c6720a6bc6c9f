/*
 * Maps implicit unenrollment reasons to wire numbers 0 to 3 and back. forNumber decodes a number
 * and getNumber encodes a constant. UNRECOGNIZED covers numbers this enum does not know.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum ImplicitUnenrollmentReason implements Internal.EnumLite {
   UNSPECIFIED(0),
   AD_LSKF_REMOVED(1),
   ATTESTATION_EXPIRED(2),
   MISSING_ATTESTATION_TIMESTAMP(3),
   UNRECOGNIZED(-1);

   private static final Internal.EnumLiteMap internalValueMap;
   private final int value;

   static {
      // The lookup map defers to forNumber for every number.
      internalValueMap = new Internal.EnumLiteMap() {
         public ImplicitUnenrollmentReason findValueByNumber(int number) {
            return ImplicitUnenrollmentReason.forNumber(number);
         }
      };
   }

   private ImplicitUnenrollmentReason(int value) {
      this.value = value;
   }

   /**
    * Returns null for anything outside 0 to 3. For example, 3 gives MISSING_ATTESTATION_TIMESTAMP
    * and 4 gives null.
    */
   public static ImplicitUnenrollmentReason forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               return number != 3 ? null : MISSING_ATTESTATION_TIMESTAMP;
            } else {
               return ATTESTATION_EXPIRED;
            }
         } else {
            return AD_LSKF_REMOVED;
         }
      } else {
         return UNSPECIFIED;
      }
   }

   public final int getNumber() {
      // Only UNRECOGNIZED fails here; every other constant returns the number it was built with.
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
   }
}
