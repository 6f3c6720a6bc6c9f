package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PreconditionsCheckRequest$Builder extends GeneratedMessageLite.Builder<PreconditionsCheckRequest, PreconditionsCheckRequest$Builder> implements MessageLiteOrBuilder {

    public PreconditionsCheckRequest$Builder setCheckDeviceLock(boolean value) {
        // Must run before the write so that a message already returned by build() keeps its old
        // value instead of seeing this change.
        copyOnWrite();
        (((PreconditionsCheckRequest) instance)).setCheckDeviceLock(value);
        return this;
    }

    public PreconditionsCheckRequest$Builder setCheckDeviceSecure(boolean value) {
        copyOnWrite();
        (((PreconditionsCheckRequest) instance)).setCheckDeviceSecure(value);
        return this;
    }

    PreconditionsCheckRequest$Builder() {
        super(PreconditionsCheckRequest.DEFAULT_INSTANCE);
    }
}
