package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;

public final class CrossDeviceAccessServiceSensorEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int SENSOR_ACCURACY_FIELD_NUMBER = 3;
    public static final int SENSOR_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int SENSOR_TYPE_FIELD_NUMBER = 1;
    public static final int SENSOR_VALUES_FIELD_NUMBER = 4;
    static final CrossDeviceAccessServiceSensorEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int sensorAccuracy_;
    private Timestamp sensorTimestamp_;
    private int sensorType_;
    private Internal$FloatList sensorValues_ = GeneratedMessageLite.emptyFloatList();

    private CrossDeviceAccessServiceSensorEvent() {
    }

    public CrossDeviceAccessServiceSensorEvent$SensorType getSensorType() {
        CrossDeviceAccessServiceSensorEvent$SensorType forNumber = CrossDeviceAccessServiceSensorEvent$SensorType.forNumber(this.sensorType_);
        return forNumber == null ? CrossDeviceAccessServiceSensorEvent$SensorType.TYPE_UNSUPPORTED : forNumber;
    }

    final void setSensorType(CrossDeviceAccessServiceSensorEvent$SensorType sensorType) {
        this.sensorType_ = sensorType.getNumber();
        this.bitField0_ |= 1;
    }

    public Timestamp getSensorTimestamp() {
        Timestamp timestamp = this.sensorTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    final void setSensorTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.sensorTimestamp_ = timestamp;
        this.bitField0_ |= 2;
    }

    public CrossDeviceAccessServiceSensorEvent$SensorAccuracy getSensorAccuracy() {
        CrossDeviceAccessServiceSensorEvent$SensorAccuracy forNumber = CrossDeviceAccessServiceSensorEvent$SensorAccuracy.forNumber(this.sensorAccuracy_);
        return forNumber == null ? CrossDeviceAccessServiceSensorEvent$SensorAccuracy.SENSOR_STATUS_UNRELIABLE : forNumber;
    }

    final void setSensorAccuracy(CrossDeviceAccessServiceSensorEvent$SensorAccuracy sensorAccuracy) {
        this.sensorAccuracy_ = sensorAccuracy.getNumber();
        this.bitField0_ |= 4;
    }

    public List<Float> getSensorValuesList() {
        return this.sensorValues_;
    }

    private void ensureSensorValuesIsMutable() {
        Internal$FloatList floatList = this.sensorValues_;
        if (!floatList.isModifiable()) {
            this.sensorValues_ = GeneratedMessageLite.mutableCopy(floatList);
        }
    }

    final void addAllSensorValues(Iterable<? extends Float> iterable) {
        ensureSensorValuesIsMutable();
        AbstractMessageLite.addAll(iterable, this.sensorValues_);
    }

    public static CrossDeviceAccessServiceSensorEvent$Builder newBuilder() {
        return (CrossDeviceAccessServiceSensorEvent$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceAccessServiceSensorEvent();
            case NEW_BUILDER:
                return new CrossDeviceAccessServiceSensorEvent$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0003\u0001\u1d0c\u0000\u0002\u1509\u0001\u0003\u1d0c\u0002\u0004\u0013", new Object[]{"bitField0_", "sensorType_", CrossDeviceAccessServiceSensorEvent$SensorType.internalGetVerifier(), "sensorTimestamp_", "sensorAccuracy_", CrossDeviceAccessServiceSensorEvent$SensorAccuracy.internalGetVerifier(), "sensorValues_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceAccessServiceSensorEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw null;
        }
    }

    static {
        CrossDeviceAccessServiceSensorEvent crossDeviceAccessServiceSensorEvent = new CrossDeviceAccessServiceSensorEvent();
        DEFAULT_INSTANCE = crossDeviceAccessServiceSensorEvent;
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceSensorEvent.class, crossDeviceAccessServiceSensorEvent);
    }

    public static CrossDeviceAccessServiceSensorEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CrossDeviceAccessServiceSensorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }
}
