/*
 * Stand-in for com.google.uwb.support.fira.FiraOpenSessionParams (UWB support library, which no
 * registry serves): the FiRa parameters a UWB session is opened with. The builder keeps each value
 * under its name; build() refuses a session that a FiRa device could not open.
 */
package com.google.uwb.support.fira;

import android.uwb.UwbAddress;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values are kept in a map by name and only five of them have getters here, where the library's
 * class has a typed getter for every field and can be written to a bundle and read back.
 */
public final class FiraOpenSessionParams extends FiraParams {
    private static final Set<Integer> CHANNELS = Set.of(5, 6, 8, 9, 10, 12, 13, 14);

    private final Map<String, Object> mValues;

    private FiraOpenSessionParams(Map<String, Object> values) {
        mValues = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /**
     * Each getter unboxes whatever the builder stored, so reading a value whose setter was never
     * called throws NullPointerException in this stub, where the library's builder gives unset
     * fields defaults.
     */
    public long getInitiationTime() {
        return ((Number) mValues.get("initiationTime")).longValue();
    }

    public int getRangingIntervalMs() {
        return (Integer) mValues.get("rangingIntervalMs");
    }

    public int getRangeDataNtfConfig() {
        return (Integer) mValues.get("rangeDataNtfConfig");
    }

    public int getRangeDataNtfProximityNear() {
        return (Integer) mValues.get("rangeDataNtfProximityNear");
    }

    public int getRangeDataNtfProximityFar() {
        return (Integer) mValues.get("rangeDataNtfProximityFar");
    }

    @Override
    public String toString() {
        return "FiraOpenSessionParams" + mValues;
    }

    public static final class Builder {
        private final Map<String, Object> mValues = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            mValues.put(name, value);
            return this;
        }

        public Builder setProtocolVersion(int version) { return put("protocolVersion", version); }
        public Builder setRangingRoundUsage(int usage) { return put("rangingRoundUsage", usage); }
        public Builder setMultiNodeMode(int mode) { return put("multiNodeMode", mode); }
        public Builder setMacAddressMode(int mode) { return put("macAddressMode", mode); }
        public Builder setDeviceType(int type) { return put("deviceType", type); }
        public Builder setDeviceRole(int role) { return put("deviceRole", role); }
        public Builder setSessionId(int id) { return put("sessionId", id); }
        public Builder setDeviceAddress(UwbAddress address) { return put("deviceAddress", address); }
        public Builder setAoaResultRequest(int request) { return put("aoaResultRequest", request); }
        public Builder setChannelNumber(int channel) { return put("channelNumber", channel); }
        public Builder setPreambleCodeIndex(int index) { return put("preambleCodeIndex", index); }
        public Builder setInitiationTime(long millis) { return put("initiationTime", millis); }
        public Builder setSlotDurationRstu(int rstu) { return put("slotDurationRstu", rstu); }
        public Builder setSlotsPerRangingRound(int slots) { return put("slotsPerRangingRound", slots); }
        public Builder setRangingIntervalMs(int millis) { return put("rangingIntervalMs", millis); }
        public Builder setRangeDataNtfConfig(int config) { return put("rangeDataNtfConfig", config); }
        public Builder setRangeDataNtfProximityNear(int cm) { return put("rangeDataNtfProximityNear", cm); }
        public Builder setRangeDataNtfProximityFar(int cm) { return put("rangeDataNtfProximityFar", cm); }
        public Builder setInBandTerminationAttemptCount(int count) { return put("inBandTerminationAttemptCount", count); }
        public Builder setStsConfig(int config) { return put("stsConfig", config); }
        public Builder setRangingErrorStreakTimeoutMs(long millis) { return put("rangingErrorStreakTimeoutMs", millis); }
        public Builder setFilterType(int type) { return put("filterType", type); }
        public Builder setMaxNumberOfMeasurements(int count) { return put("maxNumberOfMeasurements", count); }
        public Builder setMaxRangingRoundRetries(int count) { return put("maxRangingRoundRetries", count); }
        public Builder setAntennaMode(byte mode) { return put("antennaMode", mode); }
        public Builder setHasRangingResultReportMessage(boolean has) { return put("hasRangingResultReportMessage", has); }
        public Builder setVendorId(byte[] id) { return put("vendorId", id); }
        public Builder setStaticStsIV(byte[] iv) { return put("staticStsIV", iv); }
        public Builder setSessionKey(byte[] key) { return put("sessionKey", key); }
        public Builder setIsKeyRotationEnabled(boolean enabled) { return put("isKeyRotationEnabled", enabled); }
        public Builder setKeyRotationRate(int rate) { return put("keyRotationRate", rate); }
        public Builder setSubSessionId(int id) { return put("subSessionId", id); }
        public Builder setSubsessionKey(byte[] key) { return put("subsessionKey", key); }
        public Builder setHoppingMode(int mode) { return put("hoppingMode", mode); }
        public Builder setDestAddressList(List<UwbAddress> addresses) { return put("destAddressList", addresses); }
        public Builder setPrfMode(int mode) { return put("prfMode", mode); }

        /** A session needs its addresses, a UWB channel and a preamble code index of BPRF or HPRF. */
        public FiraOpenSessionParams build() {
            Object channel = mValues.get("channelNumber");
            Object preamble = mValues.get("preambleCodeIndex");
            Object peers = mValues.get("destAddressList");
            if (mValues.get("deviceAddress") == null || !(peers instanceof List) || ((List<?>) peers).isEmpty()) {
                throw new IllegalStateException("Session needs a device address and peers");
            }
            if (!CHANNELS.contains(channel)) {
                throw new IllegalStateException("Invalid UWB channel " + channel);
            }
            int index = preamble == null ? 0 : (Integer) preamble;
            if (!((index >= 9 && index <= 12) || (index >= 25 && index <= 32))) {
                throw new IllegalStateException("Invalid preamble code index " + preamble);
            }
            return new FiraOpenSessionParams(mValues);
        }
    }
}
