/*
 * Maps enrollment failure reasons to and from their wire numbers 0 to 5. forNumber turns a stored
 * int into a constant and getNumber turns a constant back into an int. UNRECOGNIZED stands for any
 * number outside that range.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum EnrollmentFailureReason implements Internal.EnumLite {
   UNKNOWN(0),
   AD_NOT_SECURE(1),
   AD_LOCKED(2),
   AD_NOT_ON_WRIST(3),
   AD_STORE_CHALLENGE(4),
   SUCCESS(5),
   /**
    * No forNumber case returns UNRECOGNIZED; getFailureReason substitutes it when forNumber gives
    * null, so a stored 9 reads back as UNRECOGNIZED.
    */
   UNRECOGNIZED(-1);

   private static final Internal.EnumLiteMap internalValueMap;
   private final int value;

   static {
      internalValueMap = new Internal.EnumLiteMap() {
         public EnrollmentFailureReason findValueByNumber(int number) {
            return EnrollmentFailureReason.forNumber(number);
         }
      };
   }

   private EnrollmentFailureReason(int value) {
      this.value = value;
   }

   public static EnrollmentFailureReason forNumber(int number) {
      // The nested checks test 0 through 5 in turn, so any other number, such as -1 or 6, falls
      // through to null.
      if (number != 0) {
         if (number != 1) {
            if (number != 2) {
               if (number != 3) {
                  if (number != 4) {
                     return number != 5 ? null : SUCCESS;
                  } else {
                     return AD_STORE_CHALLENGE;
                  }
               } else {
                  return AD_NOT_ON_WRIST;
               }
            } else {
               return AD_LOCKED;
            }
         } else {
            return AD_NOT_SECURE;
         }
      } else {
         return UNKNOWN;
      }
   }

   /**
    * UNRECOGNIZED never reports its -1; asking for it throws.
    */
   public final int getNumber() {
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
   }
}
