/*
 * Builds FiRa open-session parameters for a UWB session from a numeric config id. A static map
 * filled once at class load with ids 1 to 8 supplies each UwbConfiguration, and Utils supplies
 * timing for the same id. createOpenSessionParams reads both, derives the device role, fills a
 * builder from the config, the ranging parameters and the feature flags, then adds security fields
 * chosen by the STS value, hopping, destination addresses and PRF mode before build. After class
 * initialization the map is only read.
 */
package com.android.ranging.uwb.backend.internal;

import android.util.ArrayMap;

import com.google.uwb.support.fira.FiraOpenSessionParams;
import com.google.uwb.support.fira.FiraParams;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * Manages FiRa UWB session configurations and parameter creation.
 *
 * <p>Maps UWB configuration ids to {@link UwbConfiguration} objects and creates FiRa session
 * parameters from a {@link RangingParameters} object and the device feature flags.
 */
public abstract class ConfigurationManager {
    /**
     * Raw map from boxed Integer config id to UwbConfiguration; an id absent from it yields null,
     * and createOpenSessionParams then throws NullPointerException at the first method call on
     * that config.
     */
    private static final Map sConfigs = new ArrayMap<>();
    /** Timeout of 180s for a streak of ranging errors. */
    private static final long sRangingErrorStreakTimeout = Duration.ofMinutes(3L).toMillis();

    static {
        sConfigs.put(1, new ConfigurationManager$1());
        sConfigs.put(2, new ConfigurationManager$2());
        sConfigs.put(3, new ConfigurationManager$3());
        sConfigs.put(4, new ConfigurationManager$4());
        sConfigs.put(5, new ConfigurationManager$5());
        sConfigs.put(6, new ConfigurationManager$6());
        sConfigs.put(7, new ConfigurationManager$7());
        sConfigs.put(8, new ConfigurationManager$8());
    }

    /**
     * Creates a {@link FiraOpenSessionParams} object based on the provided parameters.
     *
     * @param deviceType the device type.
     * @param localAddress the local address of the UWB device.
     * @param parameters the ranging parameters.
     * @param uwbFeatureFlags the uwb feature flags.
     * @return the created {@link FiraOpenSessionParams} object.
     */
    public static FiraOpenSessionParams createOpenSessionParams(
            int deviceType,
            UwbAddress localAddress,
            RangingParameters parameters,
            UwbFeatureFlags uwbFeatureFlags) {
        // Timing and configuration are both looked up by the same config id read from the
        // parameters.
        RangingTimingParams timingParams =
                Utils.getRangingTimingParams(parameters.getUwbConfigId());
        UwbConfiguration config = (UwbConfiguration) sConfigs.get(parameters.getUwbConfigId());
        int deviceRole;
        // Type 0 gets role 0 when the controller is the initiator and 1 otherwise, type 1 gets the
        // reverse, and any other type gets 0; for configs 7 and 8, where the controller initiates,
        // type 0 yields role 0 and type 1 yields role 1.
        switch (deviceType) {
            case 0:
                deviceRole = !config.isControllerTheInitiator() ? 1 : 0;
                break;
            case 1:
                deviceRole = config.isControllerTheInitiator() ? 1 : 0;
                break;
            default:
                deviceRole = 0;
                break;
        }
        // The byte-order feature flag applies here to the local address and below to the
        // destination list and vendor id; AoA result request is forced to 0 whenever the
        // parameters disable AoA, overriding the config's mode.
        FiraOpenSessionParams.Builder uwbParamBuilder =
                new FiraOpenSessionParams.Builder()
                        .setProtocolVersion(FiraParams.PROTOCOL_VERSION_1_1)
                        .setRangingRoundUsage(config.getRangingRoundUsage())
                        .setMultiNodeMode(config.getMultiNodeMode())
                        .setMacAddressMode(0)
                        .setDeviceType(deviceType)
                        .setDeviceRole(deviceRole)
                        .setSessionId(parameters.getSessionId())
                        .setDeviceAddress(
                                Conversions.convertUwbAddress(
                                        localAddress, uwbFeatureFlags.isReversedByteOrderFiraParams()))
                        .setAoaResultRequest(
                                parameters.isAoaDisabled() ? 0 : config.getAoaResultRequestMode())
                        .setChannelNumber(parameters.getComplexChannel().getChannel())
                        .setPreambleCodeIndex(parameters.getComplexChannel().getPreambleIndex())
                        .setInitiationTime(timingParams.getInitiationTimeMs())
                        .setSlotDurationRstu(Utils.convertMsToRstu(parameters.getSlotDuration()))
                        .setSlotsPerRangingRound(timingParams.getSlotPerRangingRound())
                        .setRangingIntervalMs(timingParams.getRangingInterval(parameters.getRangingUpdateRate()))
                        .setRangeDataNtfConfig(Utils.convertToFiraNtfConfig(
                                parameters.getUwbRangeDataNtfConfig().getRangeDataNtfConfigType()))
                        .setRangeDataNtfProximityNear(
                                parameters.getUwbRangeDataNtfConfig().getNtfProximityNear())
                        .setRangeDataNtfProximityFar(
                                parameters.getUwbRangeDataNtfConfig().getNtfProximityFar())
                        .setInBandTerminationAttemptCount(3)
                        .setStsConfig(config.getStsConfig())
                        .setRangingErrorStreakTimeoutMs(sRangingErrorStreakTimeout)
                        .setFilterType(0)
                        .setMaxNumberOfMeasurements(
                                parameters.getUwbRangeLimitsConfig().getRangeMaxNumberOfMeasurements())
                        .setMaxRangingRoundRetries(
                                parameters.getUwbRangeLimitsConfig().getRangeMaxRangingRoundRetries())
                        .setAntennaMode((byte) Utils.convertToFiraAntennaMode(parameters.getAntennaMode()));

        parameters.getUwb4abParameters();
        // A range-data notification type of 0 also turns off the ranging result report message;
        // other types make no call.
        if (parameters.getUwbRangeDataNtfConfig().getRangeDataNtfConfigType() == 0) {
            uwbParamBuilder.setHasRangingResultReportMessage(false);
        }

        // For STS 0, key info that is null or shorter than 8 bytes is replaced by {1..8}; bytes 0
        // to 1 become the vendor id (passed through getReverseBytes when the flag is set) and
        // bytes 2 to 7 the static STS IV, so the fallback gives vendor id {1,2} and IV
        // {3,4,5,6,7,8}, and bytes past 8 are ignored.
        if (config.getStsConfig() == 0) {
            byte[] sessionKeyInfo = parameters.getSessionKeyInfo();
            if (sessionKeyInfo == null || sessionKeyInfo.length < 8) {
                sessionKeyInfo = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};
            }
            byte[] stsIv = Arrays.copyOfRange(sessionKeyInfo, 2, 8);
            uwbParamBuilder
                    .setVendorId(
                            uwbFeatureFlags.isReversedByteOrderFiraParams()
                                    ? Conversions.getReverseBytes(Arrays.copyOf(sessionKeyInfo, 2))
                                    : Arrays.copyOf(sessionKeyInfo, 2))
                    .setStaticStsIV(stsIv);
        } else if (config.getStsConfig() == 3) {
            // STS 3, as in config 8, passes the session key info unchanged with no length check or
            // fallback and turns on key rotation at rate 0.
            uwbParamBuilder
                    .setSessionKey(parameters.getSessionKeyInfo())
                    .setIsKeyRotationEnabled(true)
                    .setKeyRotationRate(0);
        } else if (config.getStsConfig() == 4) {
            // STS 4 also passes the sub-session id and key; any other STS value sets none of these
            // security fields.
            uwbParamBuilder
                    .setSessionKey(parameters.getSessionKeyInfo())
                    .setSubSessionId(parameters.getSubSessionId())
                    .setSubsessionKey(parameters.getSubSessionKeyInfo());
        }
        // Hopping mode is set to 1 only when the timing parameters for this config id enable
        // hopping.
        if (timingParams.isHoppingEnabled()) {
            parameters.getUwb4abParameters();
            uwbParamBuilder.setHoppingMode(1);
        }

        uwbParamBuilder.setDestAddressList(
                Conversions.convertUwbAddressList(
                        parameters.getPeerAddresses().toArray(new UwbAddress[0]),
                        uwbFeatureFlags.isReversedByteOrderFiraParams()));
        // PRF mode 1 is set only for preamble indices in Utils.SUPPORTED_HPRF_PREAMBLE_INDEX;
        // other indices make no call.
        if (Utils.SUPPORTED_HPRF_PREAMBLE_INDEX.contains(parameters.getComplexChannel().getPreambleIndex())) {
            uwbParamBuilder.setPrfMode(1);
        }
        return uwbParamBuilder.build();
    }
}
