/*
 * Stand-in for the UWB ranging backend's RangingMeasurement: one measured value (a distance in
 * metres).
 */
package com.android.ranging.uwb.backend.internal;

public final class RangingMeasurement {
    private final float mValue;

    RangingMeasurement(float value) {
        mValue = value;
    }

    public float getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
