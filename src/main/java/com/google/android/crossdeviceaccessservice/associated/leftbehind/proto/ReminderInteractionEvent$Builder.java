package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/** Builder for {@link ReminderInteractionEvent}. */
public final class ReminderInteractionEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Starts from the default instance, so unset fields read as their defaults.
     */
    ReminderInteractionEvent$Builder() {
        super(ReminderInteractionEvent.DEFAULT_INSTANCE);
    }

    /**
     * Sets the time of the user interaction event.
     */
    public ReminderInteractionEvent$Builder setTimestamp(Timestamp value) {
        // Copies the shared instance before mutating it, so messages already built from this
        // builder keep their values. A null value throws in the message's setter.
        copyOnWrite();
        ((ReminderInteractionEvent) instance).setTimestamp(value);
        return this;
    }

    /**
     * The reason the reminder was dismissed.
     */
    public ReminderInteractionEvent$Builder setDismissalReason(DismissalReason value) {
        copyOnWrite();
        ((ReminderInteractionEvent) instance).setDismissalReason(value);
        return this;
    }
}
