package com.google.android.crossdeviceaccessservice.common.shared.proto.code;

import com.google.protobuf.Internal;

/**
 * Status code of a response between the two devices. Numbers are wire values, those of the common
 * RPC status codes; the last two are this service's own.
 */
public enum Code implements Internal.EnumLite {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    FAILED_PRECONDITION(9),
    INTERNAL(13),
    UNAVAILABLE(14),
    UNAUTHENTICATED(16),
    FOREGROUND_REQUIRED(100),
    BACKGROUND_ACTIVITY_START_NEEDED(101),
    UNRECOGNIZED(-1);

    /** Aliases: the same numbers under the names the proximity provider reads. */
    public static final Code PRECONDITION_FAILED = FAILED_PRECONDITION;
    public static final Code INVALID_REQUEST = INVALID_ARGUMENT;
    public static final Code INTERNAL_ERROR = INTERNAL;

    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Gives null for a number without a constant; message getters turn that into UNRECOGNIZED. */
    public static Code forNumber(int i) {
        for (Code code : values()) {
            if (code != UNRECOGNIZED && code.value == i) {
                return code;
            }
        }
        return null;
    }

    Code(int i) {
        this.value = i;
    }
}
