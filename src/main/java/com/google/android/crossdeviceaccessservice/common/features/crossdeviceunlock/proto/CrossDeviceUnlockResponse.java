package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CrossDeviceUnlockResponse extends GeneratedMessageLite<CrossDeviceUnlockResponse, CrossDeviceUnlockResponse.Builder> implements MessageLiteOrBuilder {
    static final CrossDeviceUnlockResponse DEFAULT_INSTANCE;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int UNLOCK_ASSOCIATED_DEVICE_RESPONSE_FIELD_NUMBER = 2;
    public static final int UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE_FIELD_NUMBER = 3;
    public static final int ENROLL_PRIMARY_DEVICE_RESPONSE_FIELD_NUMBER = 4;
    public static final int ENROLL_PRIMARY_DEVICE_ATTEST_RESPONSE_FIELD_NUMBER = 5;
    public static final int UNENROLL_PRIMARY_DEVICE_RESPONSE_FIELD_NUMBER = 6;
    public static final int UNLOCK_ASSOCIATED_DEVICE_COMPLETION_RESPONSE_FIELD_NUMBER = 7;
    public static final int USER_AUTHENTICATION_RESPONSE_FIELD_NUMBER = 8;
    private static volatile Parser PARSER;
    private Object response_;
    private int responseCase_ = 0;
    private int status_;

    static {
        CrossDeviceUnlockResponse crossDeviceUnlockResponse = new CrossDeviceUnlockResponse();
        DEFAULT_INSTANCE = crossDeviceUnlockResponse;
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceUnlockResponse.class, crossDeviceUnlockResponse);
    }

    private CrossDeviceUnlockResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceUnlockResponse();
            case NEW_BUILDER:
                return new CrossDeviceUnlockResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", new Object[]{"response_", "responseCase_", "status_", UnlockAssociatedDeviceResponse.class, UnlockAssociatedDevicePrimaryResultResponse.class, EnrollPrimaryDeviceResponse.class, EnrollPrimaryDeviceAttestResponse.class, UnenrollPrimaryDeviceResponse.class, UnlockAssociatedDeviceCompletionResponse.class, UserAuthenticationResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (CrossDeviceUnlockResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public CrossDeviceUnlockResponse.ResponseCase getResponseCase() {
        return CrossDeviceUnlockResponse.ResponseCase.forNumber(this.responseCase_);
    }

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    public static CrossDeviceUnlockResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public UnlockAssociatedDeviceResponse getUnlockAssociatedDeviceResponse() {
        if (this.responseCase_ == 2) {
            return (UnlockAssociatedDeviceResponse) this.response_;
        }
        return UnlockAssociatedDeviceResponse.getDefaultInstance();
    }

    public UnlockAssociatedDevicePrimaryResultResponse getUnlockAssociatedDevicePrimaryResultResponse() {
        if (this.responseCase_ == 3) {
            return (UnlockAssociatedDevicePrimaryResultResponse) this.response_;
        }
        return UnlockAssociatedDevicePrimaryResultResponse.getDefaultInstance();
    }

    public EnrollPrimaryDeviceResponse getEnrollPrimaryDeviceResponse() {
        if (this.responseCase_ == 4) {
            return (EnrollPrimaryDeviceResponse) this.response_;
        }
        return EnrollPrimaryDeviceResponse.getDefaultInstance();
    }

    public EnrollPrimaryDeviceAttestResponse getEnrollPrimaryDeviceAttestResponse() {
        if (this.responseCase_ == 5) {
            return (EnrollPrimaryDeviceAttestResponse) this.response_;
        }
        return EnrollPrimaryDeviceAttestResponse.getDefaultInstance();
    }

    public UnenrollPrimaryDeviceResponse getUnenrollPrimaryDeviceResponse() {
        if (this.responseCase_ == 6) {
            return (UnenrollPrimaryDeviceResponse) this.response_;
        }
        return UnenrollPrimaryDeviceResponse.getDefaultInstance();
    }

    public UserAuthenticationResponse getUserAuthenticationResponse() {
        if (this.responseCase_ == 8) {
            return (UserAuthenticationResponse) this.response_;
        }
        return UserAuthenticationResponse.getDefaultInstance();
    }

    public static CrossDeviceUnlockResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

    final void setUnlockAssociatedDeviceResponse(UnlockAssociatedDeviceResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 2;
    }

    final void setUnlockAssociatedDevicePrimaryResultResponse(UnlockAssociatedDevicePrimaryResultResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 3;
    }

    final void setEnrollPrimaryDeviceResponse(EnrollPrimaryDeviceResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 4;
    }

    final void setEnrollPrimaryDeviceAttestResponse(EnrollPrimaryDeviceAttestResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 5;
    }

    final void setUnenrollPrimaryDeviceResponse(UnenrollPrimaryDeviceResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 6;
    }

    final void setUnlockAssociatedDeviceCompletionResponse(UnlockAssociatedDeviceCompletionResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 7;
    }

    final void setUserAuthenticationResponse(UserAuthenticationResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 8;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceUnlockResponse, CrossDeviceUnlockResponse.Builder> implements MessageLiteOrBuilder {
   
     Builder() {
        // Package-private, so instances come from the message's NEW_BUILDER path, seeded with the
        // shared default instance.
        super(CrossDeviceUnlockResponse.DEFAULT_INSTANCE);
     }

      public Builder setStatus(Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }

      public Builder setUnlockAssociatedDeviceResponse(UnlockAssociatedDeviceResponse value) {
          copyOnWrite();
          instance.setUnlockAssociatedDeviceResponse(value);
          return this;
      }

      public Builder setUnlockAssociatedDevicePrimaryResultResponse(UnlockAssociatedDevicePrimaryResultResponse value) {
          copyOnWrite();
          instance.setUnlockAssociatedDevicePrimaryResultResponse(value);
          return this;
      }

      public Builder setEnrollPrimaryDeviceResponse(EnrollPrimaryDeviceResponse value) {
          copyOnWrite();
          instance.setEnrollPrimaryDeviceResponse(value);
          return this;
      }

      public Builder setEnrollPrimaryDeviceAttestResponse(EnrollPrimaryDeviceAttestResponse value) {
          copyOnWrite();
          instance.setEnrollPrimaryDeviceAttestResponse(value);
          return this;
      }

      public Builder setUnenrollPrimaryDeviceResponse(UnenrollPrimaryDeviceResponse value) {
          copyOnWrite();
          instance.setUnenrollPrimaryDeviceResponse(value);
          return this;
      }

      public Builder setUnlockAssociatedDeviceCompletionResponse(UnlockAssociatedDeviceCompletionResponse value) {
          copyOnWrite();
          instance.setUnlockAssociatedDeviceCompletionResponse(value);
          return this;
      }

      public Builder setUserAuthenticationResponse(UserAuthenticationResponse value) {
          copyOnWrite();
          instance.setUserAuthenticationResponse(value);
          return this;
      }
  }

  public enum ResponseCase {
      /**
       * Each value equals the field number of that member in CrossDeviceUnlockResponse.
       */
      UNLOCK_ASSOCIATED_DEVICE_RESPONSE(2),
      UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE(3),
      ENROLL_PRIMARY_DEVICE_RESPONSE(4),
      ENROLL_PRIMARY_DEVICE_ATTEST_RESPONSE(5),
      UNENROLL_PRIMARY_DEVICE_RESPONSE(6),
      UNLOCK_ASSOCIATED_DEVICE_COMPLETION_RESPONSE(7),
      USER_AUTHENTICATION_RESPONSE(8),
      RESPONSE_NOT_SET(0);
    
     private final int value;

     private ResponseCase(int value) {
        this.value = value;
     }

     /**
      * 0 maps to RESPONSE_NOT_SET, but any other unlisted number, such as 1 or 9, returns null, so
      * getResponseCase() callers must handle null.
      */
     public static ResponseCase forNumber(int value) {
        return value != 0 ? switch (value) {
      case 2 -> UNLOCK_ASSOCIATED_DEVICE_RESPONSE;
      case 3 -> UNLOCK_ASSOCIATED_DEVICE_PRIMARY_RESULT_RESPONSE;
      case 4 -> ENROLL_PRIMARY_DEVICE_RESPONSE;
      case 5 -> ENROLL_PRIMARY_DEVICE_ATTEST_RESPONSE;
      case 6 -> UNENROLL_PRIMARY_DEVICE_RESPONSE;
      case 7 -> UNLOCK_ASSOCIATED_DEVICE_COMPLETION_RESPONSE;
      case 8 -> USER_AUTHENTICATION_RESPONSE;
      default -> null;
  } : RESPONSE_NOT_SET;
     }
  }
}
