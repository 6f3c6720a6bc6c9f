/*
 * Stand-in for the UWB ranging backend's UwbRangeLimitsConfig: how many measurements a session takes
 * and how many ranging rounds it retries without the peer before it gives up (0: no limit).
 */
package com.android.ranging.uwb.backend.internal;

public final class UwbRangeLimitsConfig {
    private final int mRangeMaxNumberOfMeasurements;
    private final int mRangeMaxRangingRoundRetries;

    private UwbRangeLimitsConfig(int maxMeasurements, int maxRetries) {
        mRangeMaxNumberOfMeasurements = maxMeasurements;
        mRangeMaxRangingRoundRetries = maxRetries;
    }

    public int getRangeMaxNumberOfMeasurements() {
        return mRangeMaxNumberOfMeasurements;
    }

    public int getRangeMaxRangingRoundRetries() {
        return mRangeMaxRangingRoundRetries;
    }

    @Override
    public String toString() {
        return "UwbRangeLimitsConfig{maxMeasurements=" + mRangeMaxNumberOfMeasurements
                + ", maxRetries=" + mRangeMaxRangingRoundRetries + "}";
    }

    public static final class Builder {
        public UwbRangeLimitsConfig build() {
            return new UwbRangeLimitsConfig(0, 0);
        }
    }
}
