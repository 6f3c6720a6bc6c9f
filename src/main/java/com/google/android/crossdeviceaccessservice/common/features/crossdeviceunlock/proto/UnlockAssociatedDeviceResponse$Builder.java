package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builders always start from the shared default instance. The package-private constructor means
 * instances come from the message's NEW_BUILDER case.
 */
public final class UnlockAssociatedDeviceResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    UnlockAssociatedDeviceResponse$Builder() {
        super(UnlockAssociatedDeviceResponse.DEFAULT_INSTANCE);
    }
}
