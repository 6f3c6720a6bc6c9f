package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnenrollPrimaryDeviceResponse$Builder extends GeneratedMessageLite$Builder<UnenrollPrimaryDeviceResponse, UnenrollPrimaryDeviceResponse$Builder> implements MessageLiteOrBuilder {
    UnenrollPrimaryDeviceResponse$Builder() {
        // There are no setters here, so built responses keep status_ at its default of 0.
        super(UnenrollPrimaryDeviceResponse.DEFAULT_INSTANCE);
    }
}
