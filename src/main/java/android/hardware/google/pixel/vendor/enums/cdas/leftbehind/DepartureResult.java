/*
 * Numbers the constants 0 to 5 and converts between number and constant under the protobuf lite
 * enum contract. The constructor stores each number and getNumber returns it. forNumber, together
 * with the lookup map that calls it, turns a number back into a constant.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum DepartureResult implements Internal.EnumLite {
    DEPARTURE_RESULT_UNSPECIFIED(0),
    DEPARTURE_RESULT_DEPARTED(1),
    DEPARTURE_RESULT_DISABLED(2),
    DEPARTURE_RESULT_FAILED(3),
    DEPARTURE_RESULT_NO_INITIAL_LOCATION(4),
    DEPARTURE_RESULT_IDLE_TIMEOUT(5),
    /**
     * No case in forNumber produces this constant, so it never comes out of a number lookup.
     */
    UNRECOGNIZED(-1),
    ;

    private final int value;

    private static final Internal.EnumLiteMap<DepartureResult> internalValueMap =
            new Internal.EnumLiteMap<DepartureResult>() {
        @Override
        public DepartureResult findValueByNumber(int number) {
            return DepartureResult.forNumber(number);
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
     * Out-of-range input yields null. forNumber(4) gives DEPARTURE_RESULT_NO_INITIAL_LOCATION,
     * while forNumber(6) and forNumber(-1) give null.
     */
    public static DepartureResult forNumber(int value){
        switch (value) {
            case 0:
                return DEPARTURE_RESULT_UNSPECIFIED;
            case 1:
                return DEPARTURE_RESULT_DEPARTED;
            case 2:
                return DEPARTURE_RESULT_DISABLED;
            case 3:
                return DEPARTURE_RESULT_FAILED;
            case 4:
                return DEPARTURE_RESULT_NO_INITIAL_LOCATION;
            case 5:
                return DEPARTURE_RESULT_IDLE_TIMEOUT;
            default:
                return null;
        }
    }

    DepartureResult(int value) {
        this.value = value;
    }
}
