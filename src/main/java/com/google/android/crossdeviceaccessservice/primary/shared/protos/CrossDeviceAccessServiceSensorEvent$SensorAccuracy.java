package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.Internal$EnumVerifier;

public enum CrossDeviceAccessServiceSensorEvent$SensorAccuracy implements
        Internal$EnumLite {
    SENSOR_STATUS_UNRELIABLE(0),
    SENSOR_STATUS_ACCURACY_LOW(1),
    SENSOR_STATUS_ACCURACY_MEDIUM(2),
    SENSOR_STATUS_ACCURACY_HIGH(3),
    /**
     * Declared last but numbered -1, so ordinal and wire number differ; the message stores
     * getNumber().
     */
    SENSOR_STATUS_NO_CONTACT(-1);

    private final int value;
    private static final Internal$EnumLiteMap internalValueMap =
            new CrossDeviceAccessServiceSensorEvent$SensorAccuracy$1();

    /**
     * Maps a wire number to its constant and returns null for any number without one, such as 4 or
     * -2.
     */
    public static CrossDeviceAccessServiceSensorEvent$SensorAccuracy forNumber(int value) {
        CrossDeviceAccessServiceSensorEvent$SensorAccuracy tmp;
        switch (value) {
            case 0:
                tmp = SENSOR_STATUS_UNRELIABLE;
                break;
            case 1:
                tmp = SENSOR_STATUS_ACCURACY_LOW;
                break;
            case 2:
                tmp = SENSOR_STATUS_ACCURACY_MEDIUM;
                break;
            case 3:
                tmp = SENSOR_STATUS_ACCURACY_HIGH;
                break;
            default:
                switch (value) {
                    case -1:
                        tmp = SENSOR_STATUS_NO_CONTACT;
                        break;
                    default:
                        tmp = null;
                }
        }
        CrossDeviceAccessServiceSensorEvent$SensorAccuracy result = tmp;
        return result;
    }

    /**
     * Passed into the field table beside sensorAccuracy_ so the runtime can check parsed numbers
     * against this enum.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return CrossDeviceAccessServiceSensorEvent$SensorAccuracy$SensorAccuracyVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    CrossDeviceAccessServiceSensorEvent$SensorAccuracy(int value) {
        this.value = value;
    }
}
