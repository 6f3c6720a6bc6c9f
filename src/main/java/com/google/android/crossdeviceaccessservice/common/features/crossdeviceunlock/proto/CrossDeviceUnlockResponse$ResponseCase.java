package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

public enum CrossDeviceUnlockResponse$ResponseCase {
    /**
     * Each value equals the field number of that member in CrossDeviceUnlockResponse.
     */
    UNLOCK_ASSOCIATED_DEVICE_RESPONSE(2),
    UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE(3),
    ENROLL_PRIMARY_DEVICE_RESPONSE(4),
    ENROLL_PRIMARY_DEVICE_ATTEST_RESPONSE(5),
    UNENROLL_PRIMARY_DEVICE_RESPONSE(6),
    UNLOCK_ASSOCIATED_DEVICE_COMPLETION_RESPONSE(7),
    USER_AUTHENTICATION_RESPONSE(8),
    RESPONSE_NOT_SET(0);
    
   private final int value;

   private CrossDeviceUnlockResponse$ResponseCase(int n) {
      this.value = n;
   }

   /**
    * 0 maps to RESPONSE_NOT_SET, but any other unlisted number, such as 1 or 9, returns null, so
    * getResponseCase() callers must handle null.
    */
   public static CrossDeviceUnlockResponse$ResponseCase forNumber(int n) {
      return n != 0 ? switch (n) {
    case 2 -> UNLOCK_ASSOCIATED_DEVICE_RESPONSE;
    case 3 -> UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE;
    case 4 -> ENROLL_PRIMARY_DEVICE_RESPONSE;
    case 5 -> ENROLL_PRIMARY_DEVICE_ATTEST_RESPONSE;
    case 6 -> UNENROLL_PRIMARY_DEVICE_RESPONSE;
    case 7 -> UNLOCK_ASSOCIATED_DEVICE_COMPLETION_RESPONSE;
    case 8 -> USER_AUTHENTICATION_RESPONSE;
    default -> null;
} : RESPONSE_NOT_SET;
   }
}
