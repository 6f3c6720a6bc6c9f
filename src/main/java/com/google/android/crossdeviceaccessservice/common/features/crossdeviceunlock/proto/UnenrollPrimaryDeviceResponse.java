package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnenrollPrimaryDeviceResponse extends GeneratedMessageLite<UnenrollPrimaryDeviceResponse, UnenrollPrimaryDeviceResponse.Builder> implements MessageLiteOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    static final UnenrollPrimaryDeviceResponse DEFAULT_INSTANCE;
    private static volatile Parser<UnenrollPrimaryDeviceResponse> PARSER;
    private int status_;

    private UnenrollPrimaryDeviceResponse() {
    }

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnenrollPrimaryDeviceResponse();
            case NEW_BUILDER:
                return new UnenrollPrimaryDeviceResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UnenrollPrimaryDeviceResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class cls = UnenrollPrimaryDeviceResponse.class;
                synchronized (cls) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    static {
        UnenrollPrimaryDeviceResponse defaultInstance = new UnenrollPrimaryDeviceResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnenrollPrimaryDeviceResponse.class, defaultInstance);
    }

    public static UnenrollPrimaryDeviceResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UnenrollPrimaryDeviceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnenrollPrimaryDeviceResponse, Builder> implements MessageLiteOrBuilder {
      Builder() {
          // There are no setters here, so built responses keep status_ at its default of 0.
          super(UnenrollPrimaryDeviceResponse.DEFAULT_INSTANCE);
      }

      public Builder setStatus(Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }
  }
}
