package com.google.android.crossdeviceaccessservice.common.features.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from the shared default instance that DepartureDetectionResult registers.
 */
public final class DepartureDetectionResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    DepartureDetectionResult$Builder() {
        super(DepartureDetectionResult.DEFAULT_INSTANCE);
    }
}
