package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserAuthenticationResult
    extends GeneratedMessageLite<UserAuthenticationResult, UserAuthenticationResult.Builder>
    implements MessageLiteOrBuilder {
  private UserAuthenticationResult() {
  }
  public static final int RESULT_FIELD_NUMBER = 1;
  private int result_;

  public UserAuthenticationState getResult() {
    UserAuthenticationState result = UserAuthenticationState.forNumber(result_);
    return result == null ? UserAuthenticationState.UNRECOGNIZED : result;
  }
  public static UserAuthenticationResult parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserAuthenticationResult();
      }
      case NEW_BUILDER: {
        return new UserAuthenticationResult.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "result_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UserAuthenticationResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw new NullPointerException();
    }
  }

  static final UserAuthenticationResult DEFAULT_INSTANCE;
  static {
    UserAuthenticationResult defaultInstance = new UserAuthenticationResult();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserAuthenticationResult.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  public static UserAuthenticationResult.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
  }

  final void setResult(UserAuthenticationState value) {
    result_ = value.getNumber();
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<UserAuthenticationResult, UserAuthenticationResult.Builder>
      implements MessageLiteOrBuilder {

      // Construct using com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResult.newBuilder()
      Builder() {
        // Starts from the shared default instance, where result_ is 0, read back as
        // USER_AUTHENTICATION_STATE_UNKNOWN.
        super(UserAuthenticationResult.DEFAULT_INSTANCE);
      }

      public Builder setResult(UserAuthenticationState value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
  }
}
