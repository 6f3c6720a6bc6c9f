/*
 * Converts unlock result numbers to enum constants and back; the protobuf value map resolves
 * numbers through forNumber, and getNumber throws for UNRECOGNIZED rather than exposing its -1.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum UnlockResult implements Internal.EnumLite {
    UNLOCK_RESULT_UNKNOWN(0),
    UNLOCK_RESULT_SUCCEEDED(1),
    UNRECOGNIZED(-1);

    private final int value;
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public UnlockResult findValueByNumber(int i) {
            return UnlockResult.forNumber(i);
        }
    };

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static UnlockResult forNumber(int i) {
        if (i == 0) {
            return UNLOCK_RESULT_UNKNOWN;
        }
        // Any number other than 0 or 1, such as 2 or -1, gives null, which
        // UnlockAssociatedDeviceResult.getResult maps to UNRECOGNIZED.
        if (i != 1) {
            return null;
        }
        return UNLOCK_RESULT_SUCCEEDED;
    }

    UnlockResult(int i) {
        this.value = i;
    }
}
