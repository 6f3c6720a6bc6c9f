/*
 * Ties the constants numbered 0 to 3 to those numbers and converts between them the protobuf lite
 * way: the constructor keeps the number in value, getNumber returns it, and forNumber maps a
 * number back through a switch that the lookup map calls into.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum CdasEnrollmentState implements Internal.EnumLite {
    ENROLLMENT_STATE_UNSPECIFIED(0),
    ENROLLMENT_STATE_NOT_ENROLLED(1),
    ENROLLMENT_STATE_ENROLLED(2),
    ENROLLMENT_STATE_UNENROLLED(3),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    private static final Internal.EnumLiteMap<CdasEnrollmentState> internalValueMap =
            new Internal.EnumLiteMap<CdasEnrollmentState>() {
        @Override
        public CdasEnrollmentState findValueByNumber(int number) {
            return CdasEnrollmentState.forNumber(number);
        }
    };

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned. Asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns null, never UNRECOGNIZED, for any number outside 0 to 3, so callers must handle the
     * null. For example, forNumber(2) gives ENROLLMENT_STATE_ENROLLED and forNumber(4) gives null.
     */
    public static CdasEnrollmentState forNumber(int value){
        switch (value) {
            case 0:
                return ENROLLMENT_STATE_UNSPECIFIED;
            case 1:
                return ENROLLMENT_STATE_NOT_ENROLLED;
            case 2:
                return ENROLLMENT_STATE_ENROLLED;
            case 3:
                return ENROLLMENT_STATE_UNENROLLED;
            default:
                return null;
        }
    }

    CdasEnrollmentState(int value) {
        this.value = value;
    }
}
