package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnlockAssociatedDeviceRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * The message declares no fields, so this builder has nothing to set.
     */
    UnlockAssociatedDeviceRequest$Builder() {
        super(UnlockAssociatedDeviceRequest.DEFAULT_INSTANCE);
    }
}
