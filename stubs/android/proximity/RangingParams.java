/*
 * Stand-in for android.proximity.RangingParams, the platform's AIDL parcelable of a proximity query
 * (android-all lacks it): how near a watch must be and how long the provider may range, each with
 * the default the provider falls back to when the asked value is out of bounds.
 */
package android.proximity;

public final class RangingParams {
    private final double mThresholdMeters;
    private final double mDefaultThresholdMeters;
    private final int mTimeoutMillis;
    private final int mDefaultTimeoutMillis;

    public RangingParams(double thresholdMeters, double defaultThresholdMeters, int timeoutMillis,
            int defaultTimeoutMillis) {
        mThresholdMeters = thresholdMeters;
        mDefaultThresholdMeters = defaultThresholdMeters;
        mTimeoutMillis = timeoutMillis;
        mDefaultTimeoutMillis = defaultTimeoutMillis;
    }

    public double getThresholdMeters() {
        return mThresholdMeters;
    }

    public double getDefaultThresholdMeters() {
        return mDefaultThresholdMeters;
    }

    public int getTimeoutMillis() {
        return mTimeoutMillis;
    }

    public int getDefaultTimeoutMillis() {
        return mDefaultTimeoutMillis;
    }
}
