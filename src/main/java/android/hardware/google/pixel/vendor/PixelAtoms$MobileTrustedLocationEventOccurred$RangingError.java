package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Constants fall in two separate blocks, 0 to 11 and 1000 to 1010, with no numbers in between. A
 * number must never be reused across the blocks, since each one is a serialized value.
 */
public enum PixelAtoms$MobileTrustedLocationEventOccurred$RangingError implements Internal$EnumLite {
    RANGING_ERROR_PD_UNKNOWN(0),
    RANGING_ERROR_PD_WITHIN_RANGE(1),
    RANGING_ERROR_PD_OUT_OF_RANGE(2),
    RANGING_ERROR_PD_NO_RESULT(3),
    RANGING_ERROR_PD_INVALID_REQUEST(4),
    RANGING_ERROR_PD_UNAVAILABLE(5),
    RANGING_ERROR_PD_FAILED_TO_START(6),
    RANGING_ERROR_PD_SYSTEM_POLICY(7),
    RANGING_ERROR_PD_MAX_RETRY_REACHED(8),
    RANGING_ERROR_PD_ALREADY_RANGING(9),
    RANGING_ERROR_PD_NOT_SUPPORTED(10),
    RANGING_ERROR_PD_CANCELLED(11),
    /**
     * The ordinal here is 12 but the number is 1000, so ordinal and number differ for every
     * constant from this one on.
     */
    RANGING_ERROR_AD_UNKNOWN(1000),
    RANGING_ERROR_AD_NO_ERROR(1001),
    RANGING_ERROR_TURNED_OFF(1002),
    RANGING_ERROR_ALREADY_RUNNING(1003),
    RANGING_ERROR_AD_UNAVAILABLE(1004),
    RANGING_ERROR_AD_INVALID_REQUEST(1005),
    RANGING_ERROR_AD_FAILED_TO_START(1006),
    RANGING_ERROR_AD_SYSTEM_POLICY(1007),
    RANGING_ERROR_AD_MAX_RETRY_REACHED(1008),
    RANGING_ERROR_AD_CANCELLED(1009),
    RANGING_ERROR_AD_TIMED_OUT(1010);

    private static final Internal$EnumLiteMap internalValueMap = new PixelAtoms$MobileTrustedLocationEventOccurred$RangingError$1();
    private final int value;

    PixelAtoms$MobileTrustedLocationEventOccurred$RangingError(int value) {
        this.value = value;
    }

    /**
     * Returns the stored number, which for most constants of this enum is not the ordinal.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }

    public static PixelAtoms$MobileTrustedLocationEventOccurred$RangingError forNumber(int value) {
        switch (value) {
            case 0:
                return RANGING_ERROR_PD_UNKNOWN;
            case 1:
                return RANGING_ERROR_PD_WITHIN_RANGE;
            case 2:
                return RANGING_ERROR_PD_OUT_OF_RANGE;
            case 3:
                return RANGING_ERROR_PD_NO_RESULT;
            case 4:
                return RANGING_ERROR_PD_INVALID_REQUEST;
            case 5:
                return RANGING_ERROR_PD_UNAVAILABLE;
            case 6:
                return RANGING_ERROR_PD_FAILED_TO_START;
            case 7:
                return RANGING_ERROR_PD_SYSTEM_POLICY;
            case 8:
                return RANGING_ERROR_PD_MAX_RETRY_REACHED;
            case 9:
                return RANGING_ERROR_PD_ALREADY_RANGING;
            case 10:
                return RANGING_ERROR_PD_NOT_SUPPORTED;
            case 11:
                return RANGING_ERROR_PD_CANCELLED;
            // Numbers 12 to 999 fall through both switches and give null, as do numbers above 1010
            // and negative ones.
            default:
                // Errors reported by the associated device start at 1000
                switch (value) {
                    case 1000:
                        return RANGING_ERROR_AD_UNKNOWN;
                    case 1001:
                        return RANGING_ERROR_AD_NO_ERROR;
                    case 1002:
                        return RANGING_ERROR_TURNED_OFF;
                    case 1003:
                        return RANGING_ERROR_ALREADY_RUNNING;
                    case 1004:
                        return RANGING_ERROR_AD_UNAVAILABLE;
                    case 1005:
                        return RANGING_ERROR_AD_INVALID_REQUEST;
                    case 1006:
                        return RANGING_ERROR_AD_FAILED_TO_START;
                    case 1007:
                        return RANGING_ERROR_AD_SYSTEM_POLICY;
                    case 1008:
                        return RANGING_ERROR_AD_MAX_RETRY_REACHED;
                    case 1009:
                        return RANGING_ERROR_AD_CANCELLED;
                    case 1010:
                        return RANGING_ERROR_AD_TIMED_OUT;
                    default:
                        return null;
                }
        }
    }
}
