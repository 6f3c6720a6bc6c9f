package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from the shared default instance, with both fields at zero.
 */
public final class RangingMethodState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    RangingMethodState$Builder() {
        super(RangingMethodState.DEFAULT_INSTANCE);
    }
}
