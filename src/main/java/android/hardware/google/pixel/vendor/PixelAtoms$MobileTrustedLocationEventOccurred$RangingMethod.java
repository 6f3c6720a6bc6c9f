package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum PixelAtoms$MobileTrustedLocationEventOccurred$RangingMethod implements Internal$EnumLite {
    /**
     * Number 0 is the default, so an unset method field reads back as this rather than as either
     * method.
     */
    RANGING_METHOD_UNSPECIFIED(0),
    RANGING_METHOD_UWB(1),
    RANGING_METHOD_CS(2);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$MobileTrustedLocationEventOccurred$RangingMethod$1();
    private final int value;

    PixelAtoms$MobileTrustedLocationEventOccurred$RangingMethod(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static PixelAtoms$MobileTrustedLocationEventOccurred$RangingMethod forNumber(int value) {
        if (value == 0) {
            return RANGING_METHOD_UNSPECIFIED;
        }
        if (value == 1) {
            return RANGING_METHOD_UWB;
        }
        // Any number other than 0, 1 or 2 gives null.
        if (value != 2) {
            return null;
        }
        return RANGING_METHOD_CS;
    }

}
