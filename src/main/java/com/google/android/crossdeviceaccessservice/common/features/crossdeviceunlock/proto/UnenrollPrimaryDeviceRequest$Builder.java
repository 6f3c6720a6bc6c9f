package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message declares no fields, so anything this builder builds matches DEFAULT_INSTANCE in
 * content.
 */
public final class UnenrollPrimaryDeviceRequest$Builder extends GeneratedMessageLite$Builder<UnenrollPrimaryDeviceRequest, UnenrollPrimaryDeviceRequest$Builder> implements MessageLiteOrBuilder {
    UnenrollPrimaryDeviceRequest$Builder() {
        super(UnenrollPrimaryDeviceRequest.DEFAULT_INSTANCE);
    }
}
