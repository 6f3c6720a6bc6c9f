package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Numbers are serialized values, so no constant may be renumbered without changing how logged
 * results decode.
 */
public enum PixelAtoms$CrossDeviceUnlockResult implements Internal$EnumLite {
    RESULT_UNKNOWN(0),
    REQUEST_TIMED_OUT(1),
    NOT_SUPPORTED(2),
    ALREADY_ENROLLED(3),
    FAILURE(4),
    ALREADY_RUNNING(5),
    PRIMARY_RANGING_METHOD_NOT_SUPPORTED(6),
    ASSOCIATED_RANGING_METHOD_NOT_SUPPORTED(7),
    PRIMARY_RANGING_METHOD_DISABLED(8),
    ASSOCIATED_RANGING_METHOD_DISABLED(9),
    PRIMARY_APM_ON(10),
    ASSOCIATED_APM_ON(11),
    RANGING_METHOD_RESTRICTED(12),
    INVALID_PARAMETER(13),
    NOT_IMPLEMENTED(14),
    CANCELLED(15),
    AUTH_FAILED(16),
    ASSOCIATED_TRUST_AGENT_DISABLED(17),
    /**
     * Success is 200 rather than 18, so this constant's ordinal (18) differs from its number.
     * Indexing by ordinal would not match serialized data.
     */
    RESULT_SUCCESS(200);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$CrossDeviceUnlockResult$1();
    private final int value;

    PixelAtoms$CrossDeviceUnlockResult(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static PixelAtoms$CrossDeviceUnlockResult forNumber(int value) {
        // 200 is handled outside the switch, which covers only the contiguous range 0 to 17.
        if (value != 200) {
            switch (value) {
                case 0:
                    return RESULT_UNKNOWN;
                case 1:
                    return REQUEST_TIMED_OUT;
                case 2:
                    return NOT_SUPPORTED;
                case 3:
                    return ALREADY_ENROLLED;
                case 4:
                    return FAILURE;
                case 5:
                    return ALREADY_RUNNING;
                case 6:
                    return PRIMARY_RANGING_METHOD_NOT_SUPPORTED;
                case 7:
                    return ASSOCIATED_RANGING_METHOD_NOT_SUPPORTED;
                case 8:
                    return PRIMARY_RANGING_METHOD_DISABLED;
                case 9:
                    return ASSOCIATED_RANGING_METHOD_DISABLED;
                case 10:
                    return PRIMARY_APM_ON;
                case 11:
                    return ASSOCIATED_APM_ON;
                case 12:
                    return RANGING_METHOD_RESTRICTED;
                case 13:
                    return INVALID_PARAMETER;
                case 14:
                    return NOT_IMPLEMENTED;
                case 15:
                    return CANCELLED;
                case 16:
                    return AUTH_FAILED;
                case 17:
                    return ASSOCIATED_TRUST_AGENT_DISABLED;
                // Any number from 18 to 199, above 200, or negative has no constant and gives
                // null.
                default:
                    return null;
            }
        }
        return RESULT_SUCCESS;
    }

}
