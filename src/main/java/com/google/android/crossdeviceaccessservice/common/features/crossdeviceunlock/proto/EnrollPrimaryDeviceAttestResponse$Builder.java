package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnrollPrimaryDeviceAttestResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   
   /**
    * Package-private; only the message's NEW_BUILDER path creates this builder.
    */
   EnrollPrimaryDeviceAttestResponse$Builder() {
      super(EnrollPrimaryDeviceAttestResponse.DEFAULT_INSTANCE);
   }
}
