package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum PixelAtoms$LockOnDisconnectFeatureStateChanged$State implements Internal$EnumLite {
    /**
     * Number 0 is the default, so an unset state reads as this rather than as enabled or disabled.
     */
    UNKNOWN(0),
    ENABLED(1),
    DISABLED(2);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$LockOnDisconnectFeatureStateChanged$State$1();
    private final int value;

    PixelAtoms$LockOnDisconnectFeatureStateChanged$State(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static PixelAtoms$LockOnDisconnectFeatureStateChanged$State forNumber(int value) {
        if (value == 0) {
            return UNKNOWN;
        }
        if (value == 1) {
            return ENABLED;
        }
        // Anything other than 0, 1 or 2 gives null.
        if (value != 2) {
            return null;
        }
        return DISABLED;
    }

}
