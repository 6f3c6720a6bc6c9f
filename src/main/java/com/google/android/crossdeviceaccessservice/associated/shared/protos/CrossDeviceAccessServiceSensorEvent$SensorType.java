package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Wire numbers run 0 to 21, then 28, 31, 34 and 35. From the 23rd constant on, ordinal() no longer
 * equals getNumber().
 */
public enum CrossDeviceAccessServiceSensorEvent$SensorType implements Internal$EnumLite {
    TYPE_UNSUPPORTED(0),
    TYPE_ACCELEROMETER(1),
    TYPE_MAGNETIC_FIELD(2),
    TYPE_ORIENTATION(3),
    TYPE_GYROSCOPE(4),
    TYPE_LIGHT(5),
    TYPE_PRESSURE(6),
    TYPE_TEMPERATURE(7),
    TYPE_PROXIMITY(8),
    TYPE_GRAVITY(9),
    TYPE_LINEAR_ACCELERATION(10),
    TYPE_ROTATION_VECTOR(11),
    TYPE_RELATIVE_HUMIDITY(12),
    TYPE_AMBIENT_TEMPERATURE(13),
    TYPE_MAGNETIC_FIELD_UNCALIBRATED(14),
    TYPE_GAME_ROTATION_VECTOR(15),
    TYPE_GYROSCOPE_UNCALIBRATED(16),
    TYPE_SIGNIFICANT_MOTION(17),
    TYPE_STEP_DETECTOR(18),
    TYPE_STEP_COUNTER(19),
    TYPE_GEOMAGNETIC_ROTATION_VECTOR(20),
    TYPE_HEART_RATE(21),
    TYPE_POSE_6DOF(28),
    TYPE_LOW_LATENCY_OFFBODY_DETECT(34),
    TYPE_ACCELEROMETER_UNCALIBRATED(35),
    /**
     * Declared last but numbered 31, so its ordinal is 25. Reordering constants changes ordinals,
     * never wire numbers.
     */
    TYPE_HEART_BEAT(31);
    
    private static final Internal$EnumLiteMap internalValueMap = new CrossDeviceAccessServiceSensorEvent$SensorType$1();
    private final int value;

    @Override // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for the gaps 22 to 27, 29, 30, 32 and 33, and for anything below 0 or above 35.
     * The message getter reads that null as TYPE_UNSUPPORTED, the same as 0.
     */
    public static CrossDeviceAccessServiceSensorEvent$SensorType forNumber(int i) {
        if (i == 0) {
            return TYPE_UNSUPPORTED;
        }
        if (i == 1) {
            return TYPE_ACCELEROMETER;
        }
        if (i == 2) {
            return TYPE_MAGNETIC_FIELD;
        }
        if (i == 3) {
            return TYPE_ORIENTATION;
        }
        if (i == 4) {
            return TYPE_GYROSCOPE;
        }
        if (i == 5) {
            return TYPE_LIGHT;
        }
        if (i == 6) {
            return TYPE_PRESSURE;
        }
        if (i == 7) {
            return TYPE_TEMPERATURE;
        }
        if (i == 8) {
            return TYPE_PROXIMITY;
        }
        if (i == 9) {
            return TYPE_GRAVITY;
        }
        if (i == 10) {
            return TYPE_LINEAR_ACCELERATION;
        }
        if (i == 11) {
            return TYPE_ROTATION_VECTOR;
        }
        if (i == 12) {
            return TYPE_RELATIVE_HUMIDITY;
        }
        if (i == 13) {
            return TYPE_AMBIENT_TEMPERATURE;
        }
        if (i == 14) {
            return TYPE_MAGNETIC_FIELD_UNCALIBRATED;
        }
        if (i == 15) {
            return TYPE_GAME_ROTATION_VECTOR;
        }
        if (i == 16) {
            return TYPE_GYROSCOPE_UNCALIBRATED;
        }
        if (i == 17) {
            return TYPE_SIGNIFICANT_MOTION;
        }
        if (i == 18) {
            return TYPE_STEP_DETECTOR;
        }
        if (i == 19) {
            return TYPE_STEP_COUNTER;
        }
        if (i == 20) {
            return TYPE_GEOMAGNETIC_ROTATION_VECTOR;
        }
        if (i == 21) {
            return TYPE_HEART_RATE;
        }
        if (i == 28) {
            return TYPE_POSE_6DOF;
        }
        if (i == 31) {
            return TYPE_HEART_BEAT;
        }
        if (i == 34) {
            return TYPE_LOW_LATENCY_OFFBODY_DETECT;
        }
        // Every number not matched above, negatives included, returns null here.
        if (i != 35) {
            return null;
        }
        return TYPE_ACCELEROMETER_UNCALIBRATED;
    }

    /**
     * Passed into the message's field table so parsing can check type numbers.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return CrossDeviceAccessServiceSensorEvent$SensorType$SensorTypeVerifier.INSTANCE;
    }

    private CrossDeviceAccessServiceSensorEvent$SensorType(int i) {
        this.value = i;
    }
}
