package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnlockAssociatedDeviceCompletionRequest$Builder extends GeneratedMessageLite$Builder<UnlockAssociatedDeviceCompletionRequest, UnlockAssociatedDeviceCompletionRequest$Builder> implements MessageLiteOrBuilder {
    UnlockAssociatedDeviceCompletionRequest$Builder() {
        super(UnlockAssociatedDeviceCompletionRequest.DEFAULT_INSTANCE);
    }

    /**
     * Stores the enum's number; a null code throws NullPointerException from getNumber().
     */
    public UnlockAssociatedDeviceCompletionRequest$Builder setStatus(Code code) {
        // This copy must run before the write so the shared DEFAULT_INSTANCE this builder started
        // from stays untouched.
        copyOnWrite();
        ((UnlockAssociatedDeviceCompletionRequest) this.instance).setStatus(code);
        return this;
    }
}
