/*
 * Stand-in for the UWB ranging backend's Utils: the preamble indexes that BPRF and HPRF take, the
 * timing of each configuration id, and conversions to FiRa values.
 */
package com.android.ranging.uwb.backend.internal;

import java.util.List;

public final class Utils {
    public static final List<Integer> SUPPORTED_BPRF_PREAMBLE_INDEX = List.of(9, 10, 11, 12);
    public static final List<Integer> SUPPORTED_HPRF_PREAMBLE_INDEX =
            List.of(25, 26, 27, 28, 29, 30, 31, 32);

    /** One ranging slot unit (RSTU) is 1/1200 ms. */
    private static final int RSTU_PER_MS = 1200;

    private Utils() {}

    /** The timing of configuration ids 1 to 8, null for any other id. */
    static RangingTimingParams getRangingTimingParams(int uwbConfigId) {
        if (uwbConfigId < 1 || uwbConfigId > 8) {
            return null;
        }
        // One-to-many configurations (2, 4, 6) need more slots per round.
        int slots = uwbConfigId % 2 == 0 ? 12 : 6;
        return new RangingTimingParams(240, 120, 600, slots, 0, false);
    }

    static int convertMsToRstu(int millis) {
        return millis * RSTU_PER_MS;
    }

    /** The backend's notification types 0 to 3 are FiRa's range data notification configs 0 to 3. */
    static int convertToFiraNtfConfig(int rangeDataNtfConfigType) {
        if (rangeDataNtfConfigType < 0 || rangeDataNtfConfigType > 3) {
            throw new IllegalArgumentException("Unknown range data ntf config " + rangeDataNtfConfigType);
        }
        return rangeDataNtfConfigType;
    }

    /** Antenna mode 0 is omnidirectional, 1 directional, as in FiRa. */
    static int convertToFiraAntennaMode(int antennaMode) {
        if (antennaMode != 0 && antennaMode != 1) {
            throw new IllegalArgumentException("Unknown antenna mode " + antennaMode);
        }
        return antennaMode;
    }
}
