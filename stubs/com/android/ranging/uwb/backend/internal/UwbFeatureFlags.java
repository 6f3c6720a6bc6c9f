/*
 * Stand-in for the UWB ranging backend's UwbFeatureFlags: chip quirks; here, whether FiRa
 * parameters take addresses and vendor ids in reversed byte order.
 */
package com.android.ranging.uwb.backend.internal;

final class UwbFeatureFlags {
    private final boolean mReversedByteOrderFiraParams;

    UwbFeatureFlags(boolean reversedByteOrderFiraParams) {
        mReversedByteOrderFiraParams = reversedByteOrderFiraParams;
    }

    boolean isReversedByteOrderFiraParams() {
        return mReversedByteOrderFiraParams;
    }
}
