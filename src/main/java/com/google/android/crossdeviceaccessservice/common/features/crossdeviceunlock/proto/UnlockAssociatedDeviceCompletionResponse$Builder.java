package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnlockAssociatedDeviceCompletionResponse$Builder extends GeneratedMessageLite$Builder<UnlockAssociatedDeviceCompletionResponse, UnlockAssociatedDeviceCompletionResponse$Builder> implements MessageLiteOrBuilder {
    UnlockAssociatedDeviceCompletionResponse$Builder() {
        // There are no setters here, so built messages keep status_ and unavailableReason_ at
        // their defaults.
        super(UnlockAssociatedDeviceCompletionResponse.DEFAULT_INSTANCE);
    }
}
