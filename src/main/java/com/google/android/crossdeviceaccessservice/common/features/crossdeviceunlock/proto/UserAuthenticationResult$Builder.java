package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserAuthenticationResult$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {

    // Construct using com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResult.newBuilder()
    UserAuthenticationResult$Builder() {
      // Starts from the shared default instance, where result_ is 0, read back as
      // USER_AUTHENTICATION_STATE_UNKNOWN.
      super(UserAuthenticationResult.DEFAULT_INSTANCE);
    }
}
