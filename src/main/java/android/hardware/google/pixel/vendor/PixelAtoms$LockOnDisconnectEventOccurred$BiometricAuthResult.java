package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum PixelAtoms$LockOnDisconnectEventOccurred$BiometricAuthResult implements Internal$EnumLite {
    /**
     * Number 0 is listed first, so an unset result field reads back as this value rather than as
     * success or failure.
     */
    RESULT_UNSPECIFIED(0),
    RESULT_SUCCESS(1),
    RESULT_FAILURE(2),
    RESULT_ERROR(3),
    RESULT_TIMEOUT(4),
    RESULT_CANCELED_RECONNECTION(5);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$LockOnDisconnectEventOccurred$BiometricAuthResult$1();
    private final int value;

    PixelAtoms$LockOnDisconnectEventOccurred$BiometricAuthResult(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for anything outside 0 to 5, so callers must not assume a non-null result.
     */
    public static PixelAtoms$LockOnDisconnectEventOccurred$BiometricAuthResult forNumber(int value) {
        switch (value) {
            case 0:
                return RESULT_UNSPECIFIED;
            case 1:
                return RESULT_SUCCESS;
            case 2:
                return RESULT_FAILURE;
            case 3:
                return RESULT_ERROR;
            case 4:
                return RESULT_TIMEOUT;
            case 5:
                return RESULT_CANCELED_RECONNECTION;
            default:
                return null;
        }
    }

}
