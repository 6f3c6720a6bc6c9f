package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/** Builder for {@link TriggerEvent}. */
public final class TriggerEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    TriggerEvent$Builder() {
        super(TriggerEvent.DEFAULT_INSTANCE);
    }

    /**
     * Sets the time of the trigger event.
     */
    public TriggerEvent$Builder setTimestamp(Timestamp value) {
        // Copy before mutating so previously built messages keep their values. A null value throws
        // in the message's setter.
        copyOnWrite();
        ((TriggerEvent) instance).setTimestamp(value);
        return this;
    }

    /**
     * The reason for the disconnection.
     */
    public TriggerEvent$Builder setDisconnectionReason(DisconnectionReason value) {
        // A null reason throws when its number is read.
        copyOnWrite();
        ((TriggerEvent) instance).setDisconnectionReason(value);
        return this;
    }
}
