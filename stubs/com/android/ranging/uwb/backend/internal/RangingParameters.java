/*
 * Stand-in for the UWB ranging backend's RangingParameters: what a ranging session is opened with.
 */
package com.android.ranging.uwb.backend.internal;

import java.util.List;

public final class RangingParameters {
    private final int mUwbConfigId;
    private final int mSessionId;
    private final int mSubSessionId;
    private final byte[] mSessionKeyInfo;
    private final byte[] mSubSessionKeyInfo;
    private final UwbComplexChannel mComplexChannel;
    private final List<UwbAddress> mPeerAddresses;
    private final int mRangingUpdateRate;
    private final UwbRangeDataNtfConfig mUwbRangeDataNtfConfig;
    private final int mSlotDuration;
    private final boolean mIsAoaDisabled;
    private final UwbRangeLimitsConfig mUwbRangeLimitsConfig;

    public RangingParameters(int uwbConfigId, int sessionId, int subSessionId,
            byte[] sessionKeyInfo, byte[] subSessionKeyInfo, UwbComplexChannel complexChannel,
            List<UwbAddress> peerAddresses, int rangingUpdateRate,
            UwbRangeDataNtfConfig uwbRangeDataNtfConfig, int slotDuration, boolean isAoaDisabled,
            UwbRangeLimitsConfig uwbRangeLimitsConfig) {
        mUwbConfigId = uwbConfigId;
        mSessionId = sessionId;
        mSubSessionId = subSessionId;
        mSessionKeyInfo = sessionKeyInfo;
        mSubSessionKeyInfo = subSessionKeyInfo;
        mComplexChannel = complexChannel;
        mPeerAddresses = List.copyOf(peerAddresses);
        mRangingUpdateRate = rangingUpdateRate;
        mUwbRangeDataNtfConfig = uwbRangeDataNtfConfig;
        mSlotDuration = slotDuration;
        mIsAoaDisabled = isAoaDisabled;
        mUwbRangeLimitsConfig = uwbRangeLimitsConfig;
    }

    public int getUwbConfigId() {
        return mUwbConfigId;
    }

    public int getSessionId() {
        return mSessionId;
    }

    public int getSubSessionId() {
        return mSubSessionId;
    }

    public byte[] getSessionKeyInfo() {
        return mSessionKeyInfo;
    }

    public byte[] getSubSessionKeyInfo() {
        return mSubSessionKeyInfo;
    }

    public UwbComplexChannel getComplexChannel() {
        return mComplexChannel;
    }

    public List<UwbAddress> getPeerAddresses() {
        return mPeerAddresses;
    }

    public int getRangingUpdateRate() {
        return mRangingUpdateRate;
    }

    public UwbRangeDataNtfConfig getUwbRangeDataNtfConfig() {
        return mUwbRangeDataNtfConfig;
    }

    public int getSlotDuration() {
        return mSlotDuration;
    }

    public boolean isAoaDisabled() {
        return mIsAoaDisabled;
    }

    public UwbRangeLimitsConfig getUwbRangeLimitsConfig() {
        return mUwbRangeLimitsConfig;
    }

    /** Antenna mode 0: omnidirectional; these parameters take no other. */
    public int getAntennaMode() {
        return 0;
    }

    /** The UWB 4ab extension's parameters: these parameters take none. */
    public Object getUwb4abParameters() {
        return null;
    }

    @Override
    public String toString() {
        return "RangingParameters{configId=" + mUwbConfigId + ", sessionId=" + mSessionId
                + ", channel=" + mComplexChannel + ", peers=" + mPeerAddresses
                + ", updateRate=" + mRangingUpdateRate + ", ntf=" + mUwbRangeDataNtfConfig
                + ", slotDuration=" + mSlotDuration + ", aoaDisabled=" + mIsAoaDisabled
                + ", limits=" + mUwbRangeLimitsConfig + "}";
    }
}
