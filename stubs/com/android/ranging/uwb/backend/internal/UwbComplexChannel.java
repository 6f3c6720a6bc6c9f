/*
 * Stand-in for the UWB ranging backend's UwbComplexChannel: the channel and preamble index that
 * both sides of a session use.
 */
package com.android.ranging.uwb.backend.internal;

public final class UwbComplexChannel {
    private final int mChannel;
    private final int mPreambleIndex;

    public UwbComplexChannel(int channel, int preambleIndex) {
        mChannel = channel;
        mPreambleIndex = preambleIndex;
    }

    public int getChannel() {
        return mChannel;
    }

    public int getPreambleIndex() {
        return mPreambleIndex;
    }

    @Override
    public String toString() {
        return "UwbComplexChannel{channel=" + mChannel + ", preambleIndex=" + mPreambleIndex + "}";
    }
}
