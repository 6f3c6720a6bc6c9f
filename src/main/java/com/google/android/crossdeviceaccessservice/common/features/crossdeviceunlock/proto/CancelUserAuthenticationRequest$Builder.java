package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for protobuf type {@code CancelUserAuthenticationRequest}
 */
public final class CancelUserAuthenticationRequest$Builder extends
    GeneratedMessageLite$Builder implements
    MessageLiteOrBuilder {
  // Construct using CancelUserAuthenticationRequest.newBuilder()
  CancelUserAuthenticationRequest$Builder() {
    // The message has no fields and this builder has no setters, so everything it builds matches
    // the default instance.
    super(CancelUserAuthenticationRequest.DEFAULT_INSTANCE);
  }
}
