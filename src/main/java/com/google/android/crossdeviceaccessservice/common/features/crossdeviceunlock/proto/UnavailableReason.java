/*
 * Maps the reasons an unlock is unavailable to wire numbers 0 to 7 and back. NONE is 1 and is
 * distinct from REASON_UNKNOWN at 0, which is what a number left at zero decodes to.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum UnavailableReason implements Internal.EnumLite {
   REASON_UNKNOWN(0),
   NONE(1),
   REQ_AFTER_BOOT(2),
   REQ_AUTH_BY_USER(3),
   REQ_AUTH_BY_TIMEOUT(4),
   REQ_AUTH_BY_ROR(5),
   REQ_AUTH_BY_SYSTEM(6),
   REQ_AUTH_BY_DISCONNECTION(7),
   UNRECOGNIZED(-1);

   private static final Internal.EnumLiteMap internalValueMap;
   private final int value;

   static {
      // The lookup map defers to forNumber, so the two agree for every number.
      internalValueMap = new Internal.EnumLiteMap() {
         public UnavailableReason findValueByNumber(int number) {
            return UnavailableReason.forNumber(number);
         }
      };
   }

   private UnavailableReason(int value) {
      this.value = value;
   }

   public static UnavailableReason forNumber(int number) {
      // The switch maps 0 through 7 one to one. For example, 4 gives REQ_AUTH_BY_TIMEOUT, while 8
      // or -1 gives null, which callers must turn into UNRECOGNIZED themselves.
      switch(number) {
      case 0:
         return REASON_UNKNOWN;
      case 1:
         return NONE;
      case 2:
         return REQ_AFTER_BOOT;
      case 3:
         return REQ_AUTH_BY_USER;
      case 4:
         return REQ_AUTH_BY_TIMEOUT;
      case 5:
         return REQ_AUTH_BY_ROR;
      case 6:
         return REQ_AUTH_BY_SYSTEM;
      case 7:
         return REQ_AUTH_BY_DISCONNECTION;
      default:
         return null;
      }
   }

   /**
    * Asking UNRECOGNIZED for its number throws, never giving -1.
    */
   public final int getNumber() {
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
   }
}
