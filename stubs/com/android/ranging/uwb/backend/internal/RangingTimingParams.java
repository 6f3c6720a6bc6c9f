/*
 * Stand-in for the UWB ranging backend's RangingTimingParams: the timing of a configuration's
 * ranging rounds. Update rate 2 is infrequent, 3 frequent, any other the normal interval.
 */
package com.android.ranging.uwb.backend.internal;

final class RangingTimingParams {
    private final int mRangingIntervalNormal;
    private final int mRangingIntervalFast;
    private final int mRangingIntervalInfrequent;
    private final int mSlotPerRangingRound;
    private final int mInitiationTimeMs;
    private final boolean mHoppingEnabled;

    RangingTimingParams(int intervalNormal, int intervalFast, int intervalInfrequent,
            int slotPerRangingRound, int initiationTimeMs, boolean hoppingEnabled) {
        mRangingIntervalNormal = intervalNormal;
        mRangingIntervalFast = intervalFast;
        mRangingIntervalInfrequent = intervalInfrequent;
        mSlotPerRangingRound = slotPerRangingRound;
        mInitiationTimeMs = initiationTimeMs;
        mHoppingEnabled = hoppingEnabled;
    }

    int getRangingInterval(int rangingUpdateRate) {
        switch (rangingUpdateRate) {
            case 2:
                return mRangingIntervalInfrequent;
            case 3:
                return mRangingIntervalFast;
            default:
                return mRangingIntervalNormal;
        }
    }

    int getSlotPerRangingRound() {
        return mSlotPerRangingRound;
    }

    int getInitiationTimeMs() {
        return mInitiationTimeMs;
    }

    boolean isHoppingEnabled() {
        return mHoppingEnabled;
    }
}
