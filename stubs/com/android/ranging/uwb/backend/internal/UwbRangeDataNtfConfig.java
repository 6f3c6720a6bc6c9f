/*
 * Stand-in for the UWB ranging backend's UwbRangeDataNtfConfig: when the device notifies range data.
 * Type 0 disables the notifications, 1 sends every one, 2 and 3 only those between the proximity
 * bounds (centimetres).
 */
package com.android.ranging.uwb.backend.internal;

public final class UwbRangeDataNtfConfig {
    private final int mRangeDataNtfConfigType;
    private final int mNtfProximityNear;
    private final int mNtfProximityFar;

    private UwbRangeDataNtfConfig(int type, int near, int far) {
        mRangeDataNtfConfigType = type;
        mNtfProximityNear = near;
        mNtfProximityFar = far;
    }

    public int getRangeDataNtfConfigType() {
        return mRangeDataNtfConfigType;
    }

    public int getNtfProximityNear() {
        return mNtfProximityNear;
    }

    public int getNtfProximityFar() {
        return mNtfProximityFar;
    }

    @Override
    public String toString() {
        return "UwbRangeDataNtfConfig{type=" + mRangeDataNtfConfigType + ", near="
                + mNtfProximityNear + ", far=" + mNtfProximityFar + "}";
    }

    public static final class Builder {
        private int mType = 1;

        public Builder setRangeDataConfigType(int type) {
            mType = type;
            return this;
        }

        public UwbRangeDataNtfConfig build() {
            return new UwbRangeDataNtfConfig(mType, 0, 20000);
        }
    }
}
