package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangingResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    RangingResponse$Builder() {
        // Starts from the shared default, so unset fields build as defaults.
        super(RangingResponse.DEFAULT_INSTANCE);
    }
}
