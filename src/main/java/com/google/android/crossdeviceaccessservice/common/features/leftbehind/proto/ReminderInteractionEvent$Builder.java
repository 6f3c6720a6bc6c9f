package com.google.android.crossdeviceaccessservice.common.features.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Package-private; the message's NEW_BUILDER case creates it from the shared default instance.
 */
public final class ReminderInteractionEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    ReminderInteractionEvent$Builder() {
        super(ReminderInteractionEvent.DEFAULT_INSTANCE);
    }
}
