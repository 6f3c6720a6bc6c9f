package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from DEFAULT_INSTANCE: until set, failure reason reads UNKNOWN and both has-checks are
 * false.
 */
public final class EnrollPrimaryDeviceResponse$Builder extends GeneratedMessageLite$Builder<EnrollPrimaryDeviceResponse, EnrollPrimaryDeviceResponse$Builder> implements MessageLiteOrBuilder {
   EnrollPrimaryDeviceResponse$Builder() {
      super(EnrollPrimaryDeviceResponse.DEFAULT_INSTANCE);
   }
}
