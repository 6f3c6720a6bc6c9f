package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.Internal$EnumVerifier;

public enum CrossDeviceAccessServiceSensorEvent$SensorAccuracy implements Internal$EnumLite {
    SENSOR_STATUS_UNRELIABLE(0),
    SENSOR_STATUS_ACCURACY_LOW(1),
    SENSOR_STATUS_ACCURACY_MEDIUM(2),
    SENSOR_STATUS_ACCURACY_HIGH(3),
    /**
     * This is the only negative number. Declaration order is not number order, so ordinal() is 4
     * here against number -1.
     */
    SENSOR_STATUS_NO_CONTACT(-1);
    
    private static final Internal$EnumLiteMap internalValueMap = new CrossDeviceAccessServiceSensorEvent$SensorAccuracy$1();
    private final int value;

    @Override // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside -1 to 3. The message getter turns that null into
     * SENSOR_STATUS_UNRELIABLE.
     */
    public static CrossDeviceAccessServiceSensorEvent$SensorAccuracy forNumber(int i) {
        if (i == -1) {
            return SENSOR_STATUS_NO_CONTACT;
        }
        if (i == 0) {
            return SENSOR_STATUS_UNRELIABLE;
        }
        if (i == 1) {
            return SENSOR_STATUS_ACCURACY_LOW;
        }
        if (i == 2) {
            return SENSOR_STATUS_ACCURACY_MEDIUM;
        }
        if (i != 3) {
            return null;
        }
        return SENSOR_STATUS_ACCURACY_HIGH;
    }

    /**
     * Passed into the message's field table so parsing can check accuracy numbers.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return CrossDeviceAccessServiceSensorEvent$SensorAccuracy$SensorAccuracyVerifier.INSTANCE;
    }

    private CrossDeviceAccessServiceSensorEvent$SensorAccuracy(int i) {
        this.value = i;
    }
}
