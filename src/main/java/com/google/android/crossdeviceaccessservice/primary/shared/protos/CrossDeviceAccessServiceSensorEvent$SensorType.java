package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers skip 22 to 27, 29, 30, 32 and 33; those have no constant here.
 */
public enum CrossDeviceAccessServiceSensorEvent$SensorType
        implements Internal$EnumLite {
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
     * Declared after 35 though numbered 31, so ordinal() does not match the wire number;
     * setSensorType stores getNumber().
     */
    TYPE_HEART_BEAT(31);

    private final int value;
    private static final Internal$EnumLiteMap internalValueMap =
            new CrossDeviceAccessServiceSensorEvent$SensorType$1();

    /**
     * Returns null for any number without a constant, including the gaps and negatives; callers
     * must handle null before storing or switching on it.
     */
    public static CrossDeviceAccessServiceSensorEvent$SensorType forNumber(int value) {
        Object localObject = null;
        // The four numbers above 21 are matched first; everything else falls through to the inner
        // switch for 0 to 21.
        switch (value) {
            case 28:
                localObject = TYPE_POSE_6DOF;
                break;
            case 31:
                localObject = TYPE_HEART_BEAT;
                break;
            case 34:
                localObject = TYPE_LOW_LATENCY_OFFBODY_DETECT;
                break;
            case 35:
                localObject = TYPE_ACCELEROMETER_UNCALIBRATED;
                break;
            default:
                // No default branch here, so an unmatched value leaves localObject null.
                switch (value) {
                    case 0:
                        localObject = TYPE_UNSUPPORTED;
                        break;
                    case 1:
                        localObject = TYPE_ACCELEROMETER;
                        break;
                    case 2:
                        localObject = TYPE_MAGNETIC_FIELD;
                        break;
                    case 3:
                        localObject = TYPE_ORIENTATION;
                        break;
                    case 4:
                        localObject = TYPE_GYROSCOPE;
                        break;
                    case 5:
                        localObject = TYPE_LIGHT;
                        break;
                    case 6:
                        localObject = TYPE_PRESSURE;
                        break;
                    case 7:
                        localObject = TYPE_TEMPERATURE;
                        break;
                    case 8:
                        localObject = TYPE_PROXIMITY;
                        break;
                    case 9:
                        localObject = TYPE_GRAVITY;
                        break;
                    case 10:
                        localObject = TYPE_LINEAR_ACCELERATION;
                        break;
                    case 11:
                        localObject = TYPE_ROTATION_VECTOR;
                        break;
                    case 12:
                        localObject = TYPE_RELATIVE_HUMIDITY;
                        break;
                    case 13:
                        localObject = TYPE_AMBIENT_TEMPERATURE;
                        break;
                    case 14:
                        localObject = TYPE_MAGNETIC_FIELD_UNCALIBRATED;
                        break;
                    case 15:
                        localObject = TYPE_GAME_ROTATION_VECTOR;
                        break;
                    case 16:
                        localObject = TYPE_GYROSCOPE_UNCALIBRATED;
                        break;
                    case 17:
                        localObject = TYPE_SIGNIFICANT_MOTION;
                        break;
                    case 18:
                        localObject = TYPE_STEP_DETECTOR;
                        break;
                    case 19:
                        localObject = TYPE_STEP_COUNTER;
                        break;
                    case 20:
                        localObject = TYPE_GEOMAGNETIC_ROTATION_VECTOR;
                        break;
                    case 21:
                        localObject = TYPE_HEART_RATE;
                        break;
                }
                break;
        }
        // localObject only ever holds a constant of this enum or null, so the cast cannot fail.
        CrossDeviceAccessServiceSensorEvent$SensorType result =
                (CrossDeviceAccessServiceSensorEvent$SensorType) localObject;
        return result;
    }

    /**
     * Handed to the field table beside sensorType_ so the runtime can check parsed numbers against
     * this enum.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return CrossDeviceAccessServiceSensorEvent$SensorType$SensorTypeVerifier.INSTANCE;
    }

    /**
     * Wire value, not ordinal: TYPE_POSE_6DOF returns 28 although its ordinal is 22.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    CrossDeviceAccessServiceSensorEvent$SensorType(int value) {
        this.value = value;
    }
}
