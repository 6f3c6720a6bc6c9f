package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Builder that edits its own copy of a CrossDeviceAccessServiceSensorEvent through the message's
 * package-private setters.
 */
public final class CrossDeviceAccessServiceSensorEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    CrossDeviceAccessServiceSensorEvent$Builder() {
        super(CrossDeviceAccessServiceSensorEvent.DEFAULT_INSTANCE);
    }

    public CrossDeviceAccessServiceSensorEvent$Builder setSensorType(CrossDeviceAccessServiceSensorEvent$SensorType sensorType) {
        // Copy before each change so a message already returned by build() stays unchanged.
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) this.instance).setSensorType(sensorType);
        return this;
    }

    public CrossDeviceAccessServiceSensorEvent$Builder setSensorTimestamp(Timestamp timestamp) {
        // A null timestamp throws NullPointerException in the message setter.
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) this.instance).setSensorTimestamp(timestamp);
        return this;
    }

    public CrossDeviceAccessServiceSensorEvent$Builder setSensorAccuracy(CrossDeviceAccessServiceSensorEvent$SensorAccuracy sensorAccuracy) {
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) this.instance).setSensorAccuracy(sensorAccuracy);
        return this;
    }

    /**
     * Appends to any values already present rather than replacing them.
     */
    public CrossDeviceAccessServiceSensorEvent$Builder addAllSensorValues(Iterable<? extends Float> iterable) {
        copyOnWrite();
        ((CrossDeviceAccessServiceSensorEvent) this.instance).addAllSensorValues(iterable);
        return this;
    }
}
