/*
 * Maps each protobuf wire number of this enum to a constant and back. forNumber turns 0, 1 or 2
 * into a constant and any other number into null, while getNumber returns the stored number.
 * UNRECOGNIZED stands for a number outside that set and has no number of its own.
 */
package android.hardware.google.pixel.vendor.enums.cdas.leftbehind;

import com.google.protobuf.Internal;

public enum DisconnectionReason implements Internal.EnumLite {
    DISCONNECTION_REASON_UNSPECIFIED(0),
    DISCONNECTION_REASON_BT_OFF(1),
    DISCONNECTION_REASON_BT_DISCONNECTED(2),
    UNRECOGNIZED(-1);
    
    /**
     * Lookup object for protobuf code; it defers to forNumber, so a lookup of 5 returns null.
     */
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public DisconnectionReason findValueByNumber(int number) {
          return DisconnectionReason.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DisconnectionReason forNumber(int value) {
        if (value == 0) {
            return DISCONNECTION_REASON_UNSPECIFIED;
        }
        if (value == 1) {
            return DISCONNECTION_REASON_BT_OFF;
        }
        if (value != 2) {
            return null;
        }
        return DISCONNECTION_REASON_BT_DISCONNECTED;
    }

    DisconnectionReason(int value) {
        this.value = value;
    }
}
