package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Mutable builder. Each setter copies the underlying message first, so messages already built from
 * it stay unchanged.
 */
public final class CrossDeviceAccessServiceSensorEvent$Builder
        extends GeneratedMessageLite$Builder
        implements MessageLiteOrBuilder {
    CrossDeviceAccessServiceSensorEvent$Builder() {
        super(CrossDeviceAccessServiceSensorEvent.DEFAULT_INSTANCE);
    }

    public final CrossDeviceAccessServiceSensorEvent$Builder setSensorType(
            CrossDeviceAccessServiceSensorEvent$SensorType value) {
        // A null value throws NullPointerException when the message setter reads its number.
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) instance).setSensorType(value);
        return this;
    }

    public final CrossDeviceAccessServiceSensorEvent$Builder setSensorTimestamp(Timestamp value) {
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) instance).setSensorTimestamp(value);
        return this;
    }

    public final CrossDeviceAccessServiceSensorEvent$Builder setSensorAccuracy(
            CrossDeviceAccessServiceSensorEvent$SensorAccuracy value) {
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) instance).setSensorAccuracy(value);
        return this;
    }

    /**
     * Appends to any values already present rather than replacing them; an empty iterable changes
     * nothing.
     */
    public final CrossDeviceAccessServiceSensorEvent$Builder addAllSensorValues(
            Iterable values) {
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) instance).addAllSensorValues(values);
        return this;
    }
}
