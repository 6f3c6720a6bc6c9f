package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from the shared default instance, so an untouched builder has result 0, which reads back
 * as UNLOCK_RESULT_UNKNOWN.
 */
public final class UnlockAssociatedDeviceResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    UnlockAssociatedDeviceResult$Builder() {
        super(UnlockAssociatedDeviceResult.DEFAULT_INSTANCE);
    }
}
