package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum PixelAtoms$LockOnDisconnectTriggerType implements Internal$EnumLite {
    TRIGGER_UNSPECIFIED(0),
    TRIGGER_BT_DISCONNECTION(1),
    TRIGGER_BT_OFF(2),
    TRIGGER_APM_ON(3),
    TRIGGER_PERMISSION_REVOKED(4);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$LockOnDisconnectTriggerType$1();
    private final int value;

    PixelAtoms$LockOnDisconnectTriggerType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Numbers 0 to 4 are checked one by one. Any other number gives null, so a trigger the sender
     * knows but this enum lacks decodes as null until a constant with the same number is added.
     */
    public static PixelAtoms$LockOnDisconnectTriggerType forNumber(int value) {
        if (value == 0) {
            return TRIGGER_UNSPECIFIED;
        }
        if (value == 1) {
            return TRIGGER_BT_DISCONNECTION;
        }
        if (value == 2) {
            return TRIGGER_BT_OFF;
        }
        if (value == 3) {
            return TRIGGER_APM_ON;
        }
        if (value != 4) {
            return null;
        }
        return TRIGGER_PERMISSION_REVOKED;
    }

}
