package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CrossDeviceUnlockRequest extends GeneratedMessageLite<CrossDeviceUnlockRequest, CrossDeviceUnlockRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CANCEL_USER_AUTHENTICATION_REQUEST_FIELD_NUMBER = 8;
    public static final int ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST_FIELD_NUMBER = 4;
    public static final int ENROLL_PRIMARY_DEVICE_REQUEST_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int UNENROLL_PRIMARY_DEVICE_REQUEST_FIELD_NUMBER = 5;
    public static final int UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST_FIELD_NUMBER = 6;
    public static final int UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST_FIELD_NUMBER = 2;
    public static final int UNLOCK_ASSOCIATED_DEVICE_REQUEST_FIELD_NUMBER = 1;
    public static final int USER_AUTHENTICATION_REQUEST_FIELD_NUMBER = 7;
    static final CrossDeviceUnlockRequest DEFAULT_INSTANCE;
    private Object request_;
    private int requestCase_ = 0;

    static {
        CrossDeviceUnlockRequest crossDeviceUnlockRequest = new CrossDeviceUnlockRequest();
        DEFAULT_INSTANCE = crossDeviceUnlockRequest;
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceUnlockRequest.class, crossDeviceUnlockRequest);
    }

    private CrossDeviceUnlockRequest() {
    }

    final void setUnlockAssociatedDeviceRequest(UnlockAssociatedDeviceRequest unlockAssociatedDeviceRequest) {
        unlockAssociatedDeviceRequest.getClass();
        this.request_ = unlockAssociatedDeviceRequest;
        this.requestCase_ = 1;
    }

    final void setUnlockAssociatedDevicePrimaryResultRequest(UnlockAssociatedDevicePrimaryResultRequest unlockAssociatedDevicePrimaryResultRequest) {
        unlockAssociatedDevicePrimaryResultRequest.getClass();
        this.request_ = unlockAssociatedDevicePrimaryResultRequest;
        this.requestCase_ = 2;
    }

    final void setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest enrollPrimaryDeviceRequest) {
        enrollPrimaryDeviceRequest.getClass();
        this.request_ = enrollPrimaryDeviceRequest;
        this.requestCase_ = 3;
    }

    final void setEnrollPrimaryDeviceAttestRequest(EnrollPrimaryDeviceAttestRequest enrollPrimaryDeviceAttestRequest) {
        enrollPrimaryDeviceAttestRequest.getClass();
        this.request_ = enrollPrimaryDeviceAttestRequest;
        this.requestCase_ = 4;
    }

    final void setUnenrollPrimaryDeviceRequest(UnenrollPrimaryDeviceRequest unenrollPrimaryDeviceRequest) {
        unenrollPrimaryDeviceRequest.getClass();
        this.request_ = unenrollPrimaryDeviceRequest;
        this.requestCase_ = 5;
    }

    final void setUnlockAssociatedDeviceCompletionRequest(UnlockAssociatedDeviceCompletionRequest unlockAssociatedDeviceCompletionRequest) {
        unlockAssociatedDeviceCompletionRequest.getClass();
        this.request_ = unlockAssociatedDeviceCompletionRequest;
        this.requestCase_ = 6;
    }

    final void setUserAuthenticationRequest(UserAuthenticationRequest userAuthenticationRequest) {
        userAuthenticationRequest.getClass();
        this.request_ = userAuthenticationRequest;
        this.requestCase_ = 7;
    }

    final void setCancelUserAuthenticationRequest(CancelUserAuthenticationRequest cancelUserAuthenticationRequest) {
        cancelUserAuthenticationRequest.getClass();
        this.request_ = cancelUserAuthenticationRequest;
        this.requestCase_ = 8;
    }

    public static CrossDeviceUnlockRequest.Builder newBuilder() {
        return (CrossDeviceUnlockRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceUnlockRequest();
            case NEW_BUILDER:
                return new CrossDeviceUnlockRequest.Builder();
            case BUILD_MESSAGE_INFO: {
                // Oneof fields and their message classes, paired with the lite runtime's encoded field layout
                Object[] objects = {"request_", "requestCase_", UnlockAssociatedDeviceRequest.class, UnlockAssociatedDevicePrimaryResultRequest.class, EnrollPrimaryDeviceRequest.class, EnrollPrimaryDeviceAttestRequest.class, UnenrollPrimaryDeviceRequest.class, UnlockAssociatedDeviceCompletionRequest.class, UserAuthenticationRequest.class, CancelUserAuthenticationRequest.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\u0001\0\u0001\b\b\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceUnlockRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

  /**
   * Every setter below fills the same oneof field, so the last call wins and drops any request set
   * before it.
   */
    public RequestCase getRequestCase() {
        return RequestCase.forNumber(this.requestCase_);
    }

    public UnlockAssociatedDeviceRequest getUnlockAssociatedDeviceRequest() {
        if (this.requestCase_ == 1) {
            return (UnlockAssociatedDeviceRequest) this.request_;
        }
        return UnlockAssociatedDeviceRequest.getDefaultInstance();
    }

    public UnlockAssociatedDevicePrimaryResultRequest getUnlockAssociatedDevicePrimaryResultRequest() {
        if (this.requestCase_ == 2) {
            return (UnlockAssociatedDevicePrimaryResultRequest) this.request_;
        }
        return UnlockAssociatedDevicePrimaryResultRequest.getDefaultInstance();
    }

    public EnrollPrimaryDeviceAttestRequest getEnrollPrimaryDeviceAttestRequest() {
        if (this.requestCase_ == 4) {
            return (EnrollPrimaryDeviceAttestRequest) this.request_;
        }
        return EnrollPrimaryDeviceAttestRequest.getDefaultInstance();
    }

    public UnlockAssociatedDeviceCompletionRequest getUnlockAssociatedDeviceCompletionRequest() {
        if (this.requestCase_ == 6) {
            return (UnlockAssociatedDeviceCompletionRequest) this.request_;
        }
        return UnlockAssociatedDeviceCompletionRequest.getDefaultInstance();
    }

    public static CrossDeviceUnlockRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceUnlockRequest, CrossDeviceUnlockRequest.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(CrossDeviceUnlockRequest.DEFAULT_INSTANCE);
      }

      /**
       * Sets case 1. Each setter stores the case equal to its field number, and a null argument
       * throws NullPointerException before anything is replaced.
       */
      public Builder setUnlockAssociatedDeviceRequest(UnlockAssociatedDeviceRequest unlockAssociatedDeviceRequest) {
          // copyOnWrite comes first so a message already returned by build() does not change when
          // this builder is reused.
          copyOnWrite();
          instance.setUnlockAssociatedDeviceRequest(unlockAssociatedDeviceRequest);
          return this;
      }

      public Builder setUnlockAssociatedDevicePrimaryResultRequest(UnlockAssociatedDevicePrimaryResultRequest unlockAssociatedDevicePrimaryResultRequest) {
          copyOnWrite();
          instance.setUnlockAssociatedDevicePrimaryResultRequest(unlockAssociatedDevicePrimaryResultRequest);
          return this;
      }

      public Builder setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest enrollPrimaryDeviceRequest) {
          copyOnWrite();
          instance.setEnrollPrimaryDeviceRequest(enrollPrimaryDeviceRequest);
          return this;
      }

      public Builder setEnrollPrimaryDeviceAttestRequest(EnrollPrimaryDeviceAttestRequest enrollPrimaryDeviceAttestRequest) {
          copyOnWrite();
          instance.setEnrollPrimaryDeviceAttestRequest(enrollPrimaryDeviceAttestRequest);
          return this;
      }

      public Builder setUnenrollPrimaryDeviceRequest(UnenrollPrimaryDeviceRequest unenrollPrimaryDeviceRequest) {
          copyOnWrite();
          instance.setUnenrollPrimaryDeviceRequest(unenrollPrimaryDeviceRequest);
          return this;
      }

      public Builder setUnlockAssociatedDeviceCompletionRequest(UnlockAssociatedDeviceCompletionRequest unlockAssociatedDeviceCompletionRequest) {
          copyOnWrite();
          instance.setUnlockAssociatedDeviceCompletionRequest(unlockAssociatedDeviceCompletionRequest);
          return this;
      }

      public Builder setUserAuthenticationRequest(UserAuthenticationRequest userAuthenticationRequest) {
          copyOnWrite();
          instance.setUserAuthenticationRequest(userAuthenticationRequest);
          return this;
      }

      /**
       * A request built with no setter called keeps case 0 and holds no request.
       */
      public Builder setCancelUserAuthenticationRequest(CancelUserAuthenticationRequest cancelUserAuthenticationRequest) {
          copyOnWrite();
          instance.setCancelUserAuthenticationRequest(cancelUserAuthenticationRequest);
          return this;
      }
  }

  /**
   * Names the set member of the CrossDeviceUnlockRequest oneof. Each value equals that member's
   * field number.
   */
  public enum RequestCase
  {
      UNLOCK_ASSOCIATED_DEVICE_REQUEST(1),
      UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST(2),
      ENROLL_PRIMARY_DEVICE_REQUEST(3),
      ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST(4),
      UNENROLL_PRIMARY_DEVICE_REQUEST(5),
      UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST(6),
      USER_AUTHENTICATION_REQUEST(7),
      CANCEL_USER_AUTHENTICATION_REQUEST(8),
      REQUEST_NOT_SET(0);

      private final int value;

      private RequestCase(int value) {
          this.value = value;
      }

      /**
       * Maps a stored requestCase_ to its constant, with 0 giving REQUEST_NOT_SET. Any number
       * outside 0 to 8 returns null, so callers that switch on the result must check for null.
       */
      public static RequestCase forNumber(int value) {
          if (value == 0) {
              return REQUEST_NOT_SET;
          }
          switch (value) {
              case 1:
                  return UNLOCK_ASSOCIATED_DEVICE_REQUEST;
              case 2:
                  return UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_REQUEST;
              case 3:
                  return ENROLL_PRIMARY_DEVICE_REQUEST;
              case 4:
                  return ENROLL_PRIMARY_DEVICE_ATTEST_REQUEST;
              case 5:
                  return UNENROLL_PRIMARY_DEVICE_REQUEST;
              case 6:
                  return UNLOCK_ASSOCIATED_DEVICE_COMPLETION_REQUEST;
              case 7:
                  return USER_AUTHENTICATION_REQUEST;
              case 8:
                  return CANCEL_USER_AUTHENTICATION_REQUEST;
              default:
                  return null;
          }
      }
  }
}
