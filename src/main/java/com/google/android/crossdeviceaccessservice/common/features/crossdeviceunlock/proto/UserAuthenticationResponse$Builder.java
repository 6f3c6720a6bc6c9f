package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserAuthenticationResponse$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {

    // Construct using com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResponse.newBuilder()
    UserAuthenticationResponse$Builder() {
      // Starts from the shared default instance.
      super(UserAuthenticationResponse.DEFAULT_INSTANCE);
    }

    public UserAuthenticationResponse$Builder setStatus(Code value) {
      // Copies the message before the write, so messages returned by earlier build() calls and the
      // shared default instance never change.
      copyOnWrite();
      ((UserAuthenticationResponse) instance).setStatus(value);
      return this;
    }

    public UserAuthenticationResponse$Builder setAuthType(AuthType value) {
      copyOnWrite();
      ((UserAuthenticationResponse) instance).setAuthType(value);
      return this;
    }
}
