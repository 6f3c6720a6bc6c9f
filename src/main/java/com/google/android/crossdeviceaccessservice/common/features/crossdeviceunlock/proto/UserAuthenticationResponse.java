package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserAuthenticationResponse
    extends GeneratedMessageLite<UserAuthenticationResponse, UserAuthenticationResponse.Builder>
    implements MessageLiteOrBuilder {
  private UserAuthenticationResponse() {
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;

  public Code getStatus() {
    Code result = Code.forNumber(status_);
    return result == null ? Code.UNRECOGNIZED : result;
  }

  final void setStatus(Code value) {
    status_ = value.getNumber();
  }

  public static final int AUTH_TYPE_FIELD_NUMBER = 2;
  private int authType_;

  public AuthType getAuthType() {
    AuthType result = AuthType.forNumber(authType_);
    return result == null ? AuthType.UNRECOGNIZED : result;
  }

  final void setAuthType(AuthType value) {
    authType_ = value.getNumber();
  }

  public static final int FAILURE_REASON_FIELD_NUMBER = 3;
  private int failureReason_;

  public EnrollmentFailureReason getFailureReason() {
    EnrollmentFailureReason result = EnrollmentFailureReason.forNumber(failureReason_);
    return result == null ? EnrollmentFailureReason.UNRECOGNIZED : result;
  }

  public static UserAuthenticationResponse.Builder newBuilder() {
    return (UserAuthenticationResponse.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserAuthenticationResponse();
      }
      case NEW_BUILDER: {
        return new UserAuthenticationResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "status_",
            "authType_",
            "failureReason_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UserAuthenticationResponse.class) {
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

  static final UserAuthenticationResponse DEFAULT_INSTANCE;
  static {
    UserAuthenticationResponse defaultInstance = new UserAuthenticationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserAuthenticationResponse.class, defaultInstance);
  }

  public static UserAuthenticationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  final void setFailureReason(EnrollmentFailureReason value) {
      this.failureReason_ = value.getNumber();
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<UserAuthenticationResponse, UserAuthenticationResponse.Builder>
      implements MessageLiteOrBuilder {

      // Construct using com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto.UserAuthenticationResponse.newBuilder()
      Builder() {
        // Starts from the shared default instance.
        super(UserAuthenticationResponse.DEFAULT_INSTANCE);
      }

      public Builder setStatus(Code value) {
        // Copies the message before the write, so messages returned by earlier build() calls and the
        // shared default instance never change.
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }

      public Builder setAuthType(AuthType value) {
        copyOnWrite();
        instance.setAuthType(value);
        return this;
      }

      public EnrollmentFailureReason getFailureReason() {
          return instance.getFailureReason();
      }

      public Builder setFailureReason(EnrollmentFailureReason value) {
          copyOnWrite();
          instance.setFailureReason(value);
          return this;
      }
  }
}
