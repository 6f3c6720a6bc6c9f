/*
 * Stand-in for the UWB ranging backend's RangingPosition: one ranging result (the distance to the
 * peer; angles are off in these sessions).
 */
package com.android.ranging.uwb.backend.internal;

public final class RangingPosition {
    private final RangingMeasurement mDistance;

    RangingPosition(RangingMeasurement distance) {
        mDistance = distance;
    }

    public RangingMeasurement getDistance() {
        return mDistance;
    }

    @Override
    public String toString() {
        return "RangingPosition{distance=" + mDistance + "}";
    }
}
