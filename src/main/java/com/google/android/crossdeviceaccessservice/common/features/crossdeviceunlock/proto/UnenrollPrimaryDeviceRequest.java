package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnenrollPrimaryDeviceRequest extends GeneratedMessageLite<UnenrollPrimaryDeviceRequest, UnenrollPrimaryDeviceRequest.Builder> implements MessageLiteOrBuilder {
    static final UnenrollPrimaryDeviceRequest DEFAULT_INSTANCE;
    private static volatile Parser<UnenrollPrimaryDeviceRequest> PARSER;

    private UnenrollPrimaryDeviceRequest() {
    }

    public static UnenrollPrimaryDeviceRequest.Builder newBuilder() {
        return (UnenrollPrimaryDeviceRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnenrollPrimaryDeviceRequest();
            case NEW_BUILDER:
                return new UnenrollPrimaryDeviceRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UnenrollPrimaryDeviceRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class cls = UnenrollPrimaryDeviceRequest.class;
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
        UnenrollPrimaryDeviceRequest defaultInstance = new UnenrollPrimaryDeviceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnenrollPrimaryDeviceRequest.class, defaultInstance);
    }

  /**
   * The message declares no fields, so anything this builder builds matches DEFAULT_INSTANCE in
   * content.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<UnenrollPrimaryDeviceRequest, Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UnenrollPrimaryDeviceRequest.DEFAULT_INSTANCE);
      }
  }
}
