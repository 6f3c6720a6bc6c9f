package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CrossDeviceUnlockResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   
   CrossDeviceUnlockResponse$Builder() {
      // Package-private, so instances come from the message's NEW_BUILDER path, seeded with the
      // shared default instance.
      super(CrossDeviceUnlockResponse.DEFAULT_INSTANCE);
   }
}
