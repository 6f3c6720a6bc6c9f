package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

/**
 * Names the set member of the CrossDeviceUnlockRequest oneof. Each value equals that member's
 * field number.
 */
public enum CrossDeviceUnlockRequest$RequestCase
{
    UNLOCK_ASSOCIATED_DEVICE_REQUEST(1),
    UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST(2),
    ENROLL_PRIMARY_DEVICE_REQUEST(3),
    ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST(4),
    UNENROLL_PRIMARY_DEVICE_REQUEST(5),
    UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST(6),
    USER_AUTHENTICATION_REQUEST(7),
    CANCEL_USER_AUTHENTICATION_REQUEST(8),
    REQUEST_NOT_SET(0);

    private final int value;

    private CrossDeviceUnlockRequest$RequestCase(int value) {
        this.value = value;
    }

    /**
     * Maps a stored requestCase_ to its constant, with 0 giving REQUEST_NOT_SET. Any number
     * outside 0 to 8 returns null, so callers that switch on the result must check for null.
     */
    public static CrossDeviceUnlockRequest$RequestCase forNumber(int value) {
        if (value == 0) {
            return REQUEST_NOT_SET;
        }
        switch (value) {
            case 1:
                return UNLOCK_ASSOCIATED_DEVICE_REQUEST;
            case 2:
                return UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST;
            case 3:
                return ENROLL_PRIMARY_DEVICE_REQUEST;
            case 4:
                return ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST;
            case 5:
                return UNENROLL_PRIMARY_DEVICE_REQUEST;
            case 6:
                return UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST;
            case 7:
                return USER_AUTHENTICATION_REQUEST;
            case 8:
                return CANCEL_USER_AUTHENTICATION_REQUEST;
            default:
                return null;
        }
    }
}
