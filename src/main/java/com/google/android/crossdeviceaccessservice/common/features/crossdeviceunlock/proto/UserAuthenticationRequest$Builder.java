package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Starts from the shared default instance. The message has no fields, so nothing else is set.
 */
public final class UserAuthenticationRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    UserAuthenticationRequest$Builder() {
        super(UserAuthenticationRequest.DEFAULT_INSTANCE);
    }
}
