package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnlockAssociatedDevicePrimaryResultResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Declares no setters and starts from the shared default instance.
     */
    UnlockAssociatedDevicePrimaryResultResponse$Builder() {
        super(UnlockAssociatedDevicePrimaryResultResponse.DEFAULT_INSTANCE);
    }
}
