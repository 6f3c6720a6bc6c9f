/*
 * Numbers the constants 0 to 6 and maps between numbers and constants in the protobuf lite way.
 * The constructor stores the number and getNumber returns it. forNumber, reached directly or
 * through the lookup map, maps a number back to a constant.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum UnenrollmentResult implements Internal.EnumLite {
    UNENROLLMENT_UNSPECIFIED(0),
    UNENROLLMENT_SUCCESS(1),
    UNENROLLMENT_FAILED(2),
    UNENROLLMENT_TIMED_OUT(3),
    UNENROLLMENT_ERROR_UNKNOWN_EXCEPTION(4),
    UNENROLLMENT_ERROR_MISSING_NODE_ID(5),
    UNENROLLMENT_ERROR_API_EXCEPTION(6),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    private static final Internal.EnumLiteMap<UnenrollmentResult> internalValueMap =
            new Internal.EnumLiteMap<UnenrollmentResult>() {
        @Override
        public UnenrollmentResult findValueByNumber(int number) {
            return UnenrollmentResult.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned; asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * A number outside 0 to 6 falls to default and gives null. For example, forNumber(5) gives
     * UNENROLLMENT_ERROR_MISSING_NODE_ID and forNumber(7) gives null.
     */
    public static UnenrollmentResult forNumber(int value){
        switch (value) {
            case 0:
                return UNENROLLMENT_UNSPECIFIED;
            case 1:
                return UNENROLLMENT_SUCCESS;
            case 2:
                return UNENROLLMENT_FAILED;
            case 3:
                return UNENROLLMENT_TIMED_OUT;
            case 4:
                return UNENROLLMENT_ERROR_UNKNOWN_EXCEPTION;
            case 5:
                return UNENROLLMENT_ERROR_MISSING_NODE_ID;
            case 6:
                return UNENROLLMENT_ERROR_API_EXCEPTION;
            default:
                return null;
        }
    }

    /**
     * Called once per constant when the enum class initializes, so value never changes afterward.
     */
    UnenrollmentResult(int value) {
        this.value = value;
    }
}
