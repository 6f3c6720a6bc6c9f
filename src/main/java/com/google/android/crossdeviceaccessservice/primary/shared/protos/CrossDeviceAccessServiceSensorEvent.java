package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import java.util.List;

public final class CrossDeviceAccessServiceSensorEvent extends GeneratedMessageLite<CrossDeviceAccessServiceSensorEvent, CrossDeviceAccessServiceSensorEvent.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int SENSOR_ACCURACY_FIELD_NUMBER = 3;
    public static final int SENSOR_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int SENSOR_TYPE_FIELD_NUMBER = 1;
    public static final int SENSOR_VALUES_FIELD_NUMBER = 4;
    private int bitField0_;
    private int sensorAccuracy_;
    private Timestamp sensorTimestamp_;
    private int sensorType_;
    // 2 means "not yet computed"; otherwise 0 or 1
    private byte memoizedIsInitialized = 2;
    static final CrossDeviceAccessServiceSensorEvent DEFAULT_INSTANCE = new CrossDeviceAccessServiceSensorEvent();
    private Internal.FloatList sensorValues_ = GeneratedMessageLite.emptyFloatList();

    static {
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceSensorEvent.class, DEFAULT_INSTANCE);
    }

    private CrossDeviceAccessServiceSensorEvent() {
    }

    final void setSensorType(SensorType sensorType) {
        this.sensorType_ = sensorType.getNumber();
        this.bitField0_ |= 1;
    }

    final void setSensorTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.sensorTimestamp_ = timestamp;
        this.bitField0_ |= 2;
    }

    final void setSensorAccuracy(SensorAccuracy sensorAccuracy) {
        this.sensorAccuracy_ = sensorAccuracy.getNumber();
        this.bitField0_ |= 4;
    }

    public List getSensorValuesList() {
        return this.sensorValues_;
    }

    final void addAllSensorValues(Iterable iterable) {
        Internal.FloatList floatList = this.sensorValues_;
        if (!floatList.isModifiable()) {
            this.sensorValues_ = GeneratedMessageLite.mutableCopy(floatList);
        }
        AbstractMessageLite.addAll(iterable, this.sensorValues_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceAccessServiceSensorEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0003\u0001\u1d0c\0\u0002\u1509\u0001\u0003\u1d0c\u0002\u0004\u0013", new Object[]{"bitField0_", "sensorType_", SensorType.internalGetVerifier(), "sensorTimestamp_", "sensorAccuracy_", SensorAccuracy.internalGetVerifier(), "sensorValues_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceAccessServiceSensorEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceAccessServiceSensorEvent, CrossDeviceAccessServiceSensorEvent.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(CrossDeviceAccessServiceSensorEvent.DEFAULT_INSTANCE);
        }

        public Builder setSensorType(SensorType sensorType) {
            copyOnWrite();
            instance.setSensorType(sensorType);
            return this;
        }

        public Builder setSensorTimestamp(Timestamp timestamp) {
            copyOnWrite();
            instance.setSensorTimestamp(timestamp);
            return this;
        }

        public Builder setSensorAccuracy(SensorAccuracy sensorAccuracy) {
            copyOnWrite();
            instance.setSensorAccuracy(sensorAccuracy);
            return this;
        }

        public Builder addAllSensorValues(Iterable iterable) {
            copyOnWrite();
            instance.addAllSensorValues(iterable);
            return this;
        }
    }

    public enum SensorAccuracy implements Internal.EnumLite {
        SENSOR_STATUS_UNRELIABLE(0),
        SENSOR_STATUS_ACCURACY_LOW(1),
        SENSOR_STATUS_ACCURACY_MEDIUM(2),
        SENSOR_STATUS_ACCURACY_HIGH(3),
        SENSOR_STATUS_NO_CONTACT(-1);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SensorAccuracy findValueByNumber(int i) {
                return SensorAccuracy.forNumber(i);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static SensorAccuracy forNumber(int i) {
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

        public static Internal.EnumVerifier internalGetVerifier() {
            return SensorAccuracyVerifier.INSTANCE;
        }

        SensorAccuracy(int i) {
            this.value = i;
        }

        static final class SensorAccuracyVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SensorAccuracyVerifier();

            private SensorAccuracyVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return SensorAccuracy.forNumber(i) != null;
            }
        }
    }

    public enum SensorType implements Internal.EnumLite {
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
        TYPE_HEART_BEAT(31);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SensorType findValueByNumber(int i) {
                return SensorType.forNumber(i);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static SensorType forNumber(int i) {
            if (i == 28) {
                return TYPE_POSE_6DOF;
            }
            if (i == 31) {
                return TYPE_HEART_BEAT;
            }
            if (i == 34) {
                return TYPE_LOW_LATENCY_OFFBODY_DETECT;
            }
            if (i == 35) {
                return TYPE_ACCELEROMETER_UNCALIBRATED;
            }
            switch (i) {
                case 0:
                    return TYPE_UNSUPPORTED;
                case 1:
                    return TYPE_ACCELEROMETER;
                case 2:
                    return TYPE_MAGNETIC_FIELD;
                case 3:
                    return TYPE_ORIENTATION;
                case 4:
                    return TYPE_GYROSCOPE;
                case 5:
                    return TYPE_LIGHT;
                case 6:
                    return TYPE_PRESSURE;
                case 7:
                    return TYPE_TEMPERATURE;
                case 8:
                    return TYPE_PROXIMITY;
                case 9:
                    return TYPE_GRAVITY;
                case 10:
                    return TYPE_LINEAR_ACCELERATION;
                case 11:
                    return TYPE_ROTATION_VECTOR;
                case 12:
                    return TYPE_RELATIVE_HUMIDITY;
                case 13:
                    return TYPE_AMBIENT_TEMPERATURE;
                case 14:
                    return TYPE_MAGNETIC_FIELD_UNCALIBRATED;
                case 15:
                    return TYPE_GAME_ROTATION_VECTOR;
                case 16:
                    return TYPE_GYROSCOPE_UNCALIBRATED;
                case 17:
                    return TYPE_SIGNIFICANT_MOTION;
                case 18:
                    return TYPE_STEP_DETECTOR;
                case 19:
                    return TYPE_STEP_COUNTER;
                case 20:
                    return TYPE_GEOMAGNETIC_ROTATION_VECTOR;
                case 21:
                    return TYPE_HEART_RATE;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SensorTypeVerifier.INSTANCE;
        }

        SensorType(int i) {
            this.value = i;
        }

        static final class SensorTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SensorTypeVerifier();

            private SensorTypeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return SensorType.forNumber(i) != null;
            }
        }
    }
}
