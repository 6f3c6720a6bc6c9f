package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from the shared default instance, so a fresh builder holds no ranging methods.
 */
public final class RangingCapabilityInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    RangingCapabilityInfo$Builder() {
        super(RangingCapabilityInfo.DEFAULT_INSTANCE);
    }
}
