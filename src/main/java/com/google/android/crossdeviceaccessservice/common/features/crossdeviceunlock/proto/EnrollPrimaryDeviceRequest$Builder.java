package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * New builders start from DEFAULT_INSTANCE, so that field is set before any builder exists.
 */
public final class EnrollPrimaryDeviceRequest$Builder extends GeneratedMessageLite$Builder<EnrollPrimaryDeviceRequest, EnrollPrimaryDeviceRequest$Builder> implements MessageLiteOrBuilder {
   EnrollPrimaryDeviceRequest$Builder() {
      super(EnrollPrimaryDeviceRequest.DEFAULT_INSTANCE);
   }
}
