/*
 * Converts unlock type numbers 0, 1 and 2 to enum constants and back, with the protobuf value map
 * delegating lookups to forNumber.
 */
package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.Internal;

public enum UnlockType implements Internal.EnumLite {
    UNKNOWN_TYPE(0),
    UNLOCK(1),
    REENROLLMENT(2),
    UNRECOGNIZED(-1);

    private final int value;
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public UnlockType findValueByNumber(int i) {
            return UnlockType.forNumber(i);
        }
    };

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a number outside 0 to 2, so its -1 is never returned; asking for
        // it throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static UnlockType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_TYPE;
        }
        if (i == 1) {
            return UNLOCK;
        }
        // For example 3 returns null here, which getType in the response maps to UNRECOGNIZED.
        if (i != 2) {
            return null;
        }
        return REENROLLMENT;
    }

    UnlockType(int i) {
        this.value = i;
    }
}
