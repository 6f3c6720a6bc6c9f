/*
 * Assigns each constant a fixed number from 0 to 11 and converts both ways under the protobuf lite
 * enum contract. The constructor records the number in value and getNumber reads it back.
 * forNumber does the reverse through a switch, and the private lookup map passes every number to
 * forNumber, so the two never disagree.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum EnrollmentResult implements Internal.EnumLite {
    ENROLLMENT_RESULT_UNSPECIFIED(0),
    ENROLLMENT_SUCCESS(1),
    ENROLLMENT_FAILED(2),
    ENROLLMENT_TIMED_OUT(3),
    ENROLLMENT_ERROR_ALREADY_ENROLLED_WITH_ANOTHER_WATCH(4),
    ENROLLMENT_ERROR_PERMISSION_CHECK_FAILED(5),
    ENROLLMENT_ERROR_MISSING_NODE_ID(6),
    ENROLLMENT_ERROR_UNKNOWN_EXCEPTION(7),
    ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_ONLINE(8),
    ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_OFFLINE(9),
    ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_UNKNOWN(10),
    ENROLLMENT_ERROR_API_EXCEPTION(11),
    /**
     * Stands apart from the numbered results: its -1 matches no case in forNumber, so no number
     * lookup returns it.
     */
    UNRECOGNIZED(-1),
    ;

    private final int value;

    /**
     * Its findValueByNumber forwards to forNumber, so it also returns null for numbers with no
     * constant.
     */
    private static final Internal.EnumLiteMap<EnrollmentResult> internalValueMap =
            new Internal.EnumLiteMap<EnrollmentResult>() {
        @Override
        public EnrollmentResult findValueByNumber(int number) {
            return EnrollmentResult.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own; its -1 is never returned: asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Each of 0 through 11 has its own case; anything else returns null, not UNRECOGNIZED, and
     * callers must check for it. For example, forNumber(8) gives
     * ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_ONLINE while forNumber(12) gives null.
     */
    public static EnrollmentResult forNumber(int value){
        switch (value) {
            case 0:
                return ENROLLMENT_RESULT_UNSPECIFIED;
            case 1:
                return ENROLLMENT_SUCCESS;
            case 2:
                return ENROLLMENT_FAILED;
            case 3:
                return ENROLLMENT_TIMED_OUT;
            case 4:
                return ENROLLMENT_ERROR_ALREADY_ENROLLED_WITH_ANOTHER_WATCH;
            case 5:
                return ENROLLMENT_ERROR_PERMISSION_CHECK_FAILED;
            case 6:
                return ENROLLMENT_ERROR_MISSING_NODE_ID;
            case 7:
                return ENROLLMENT_ERROR_UNKNOWN_EXCEPTION;
            case 8:
                return ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_ONLINE;
            case 9:
                return ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_OFFLINE;
            case 10:
                return ENROLLMENT_ERROR_TIMEOUT_WAITING_FOR_ACK_UNKNOWN;
            case 11:
                return ENROLLMENT_ERROR_API_EXCEPTION;
            default:
                return null;
        }
    }

    EnrollmentResult(int value) {
        this.value = value;
    }
}
