/*
 * Maps the wire numbers of ranging error codes to enum entries and back. forNumber turns a number
 * into an entry, the value map hands lookups to forNumber, and getNumber returns the number stored
 * for each entry. UNRECOGNIZED stands for numbers outside the table and has no usable number of
 * its own.
 */
package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.Internal;

public enum RangingError implements Internal.EnumLite {

    RANGING_ERROR_UNSPECIFIED(0),
    RANGING_ERROR_RANGING_METHOD_NOT_SUPPORTED(1),
    RANGING_ERROR_RANGING_METHOD_UNAVAILABLE(2),
    RANGING_ERROR_RANGING_METHOD_RESTRICTED(3),
    RANGING_ERROR_FAILED_TO_ENABLE_HARDWARE(4),
    RANGING_ERROR_RANGING_METHOD_TEMPORARY_RESTRICTED(5),
    RANGING_ERROR_FAILED_TO_START(6),
    RANGING_ERROR_SYSTEM_POLICY(7),
    RANGING_ERROR_MAX_RETRY_REACHED(8),
    RANGING_ERROR_INVALID_REQUEST(9),
    RANGING_ERROR_UNKNOWN(10),
    /**
     * forNumber never returns this entry; its -1 only fills the constructor argument.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Each lookup goes through forNumber, so asking for an unknown number such as 11 yields null
     * here too.
     */
    private static final Internal.EnumLiteMap internalValueMap =
            new Internal.EnumLiteMap() {
                @Override
                public RangingError findValueByNumber(int number) {
                    return RangingError.forNumber(number);
                }
            };

    private final int value;

    /**
     * @return The enum number for this entry.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned here; asking for it throws.
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RangingError forNumber(int value) {
        switch (value) {
            case 0:
                return RANGING_ERROR_UNSPECIFIED;
            case 1:
                return RANGING_ERROR_RANGING_METHOD_NOT_SUPPORTED;
            case 2:
                return RANGING_ERROR_RANGING_METHOD_UNAVAILABLE;
            case 3:
                return RANGING_ERROR_RANGING_METHOD_RESTRICTED;
            case 4:
                return RANGING_ERROR_FAILED_TO_ENABLE_HARDWARE;
            case 5:
                return RANGING_ERROR_RANGING_METHOD_TEMPORARY_RESTRICTED;
            case 6:
                return RANGING_ERROR_FAILED_TO_START;
            case 7:
                return RANGING_ERROR_SYSTEM_POLICY;
            case 8:
                return RANGING_ERROR_MAX_RETRY_REACHED;
            case 9:
                return RANGING_ERROR_INVALID_REQUEST;
            case 10:
                return RANGING_ERROR_UNKNOWN;
            default:
                // Null, not UNRECOGNIZED, is returned for any number outside 0 to 10, such as -1
                // or 11, so callers must check for it.
                return null;
        }
    }

    /**
     * Stores the wire number that getNumber later returns, for example 6 for
     * RANGING_ERROR_FAILED_TO_START.
     */
    RangingError(int value) {
        this.value = value;
    }
}
