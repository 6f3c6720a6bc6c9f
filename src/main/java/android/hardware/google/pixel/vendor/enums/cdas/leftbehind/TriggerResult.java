/*
 * Pairs trigger outcomes with protobuf wire numbers 0 to 3. forNumber tests 0, 1 and 2 in turn and
 * returns null for any number but 3. getNumber returns the stored number and throws for
 * UNRECOGNIZED, whose -1 is never returned.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum TriggerResult implements Internal.EnumLite {
    TRIGGER_RESULT_UNSPECIFIED(0),
    TRIGGER_RESULT_SUCCESS(1),
    TRIGGER_RESULT_SUPPRESSED_OFF_BODY(2),
    TRIGGER_RESULT_RECONNECTED(3),
    UNRECOGNIZED(-1);
    
    /**
     * Protobuf lookup delegating to forNumber, so 4 or -1 gives null.
     */
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public TriggerResult findValueByNumber(int number) {
          return TriggerResult.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TriggerResult forNumber(int value) {
        if (value == 0) {
            return TRIGGER_RESULT_UNSPECIFIED;
        }
        if (value == 1) {
            return TRIGGER_RESULT_SUCCESS;
        }
        if (value == 2) {
            return TRIGGER_RESULT_SUPPRESSED_OFF_BODY;
        }
        // Only 3 gets past this check to TRIGGER_RESULT_RECONNECTED.
        if (value != 3) {
            return null;
        }
        return TRIGGER_RESULT_RECONNECTED;
    }

    TriggerResult(int value) {
        this.value = value;
    }
}
