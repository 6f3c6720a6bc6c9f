package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SoftwareInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    SoftwareInfo$Builder() {
        // Wraps the shared default instance, which setters must never change directly.
        super(SoftwareInfo.DEFAULT_INSTANCE);
    }
}
