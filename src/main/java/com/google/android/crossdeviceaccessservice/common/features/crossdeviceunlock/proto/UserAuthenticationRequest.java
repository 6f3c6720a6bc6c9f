package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserAuthenticationRequest extends GeneratedMessageLite<UserAuthenticationRequest, UserAuthenticationRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    static final UserAuthenticationRequest DEFAULT_INSTANCE = new UserAuthenticationRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserAuthenticationRequest.class, DEFAULT_INSTANCE);
    }

    private UserAuthenticationRequest() {
    }

    public static UserAuthenticationRequest.Builder newBuilder() {
        return (UserAuthenticationRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserAuthenticationRequest();
            case NEW_BUILDER:
                return new UserAuthenticationRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserAuthenticationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

  /**
   * Starts from the shared default instance. The message has no fields, so nothing else is set.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<UserAuthenticationRequest, UserAuthenticationRequest.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UserAuthenticationRequest.DEFAULT_INSTANCE);
      }
  }
}
