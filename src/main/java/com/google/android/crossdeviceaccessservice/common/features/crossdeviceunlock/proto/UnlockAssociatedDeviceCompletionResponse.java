package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnlockAssociatedDeviceCompletionResponse extends GeneratedMessageLite<UnlockAssociatedDeviceCompletionResponse, UnlockAssociatedDeviceCompletionResponse.Builder> implements MessageLiteOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int UNAVAILABLE_REASON_FIELD_NUMBER = 2;
    static final UnlockAssociatedDeviceCompletionResponse DEFAULT_INSTANCE;
    private static volatile Parser<UnlockAssociatedDeviceCompletionResponse> PARSER;
    private int bitField0_;
    private int status_;
    private int unavailableReason_;

    private UnlockAssociatedDeviceCompletionResponse() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDeviceCompletionResponse();
            case NEW_BUILDER:
                return new UnlockAssociatedDeviceCompletionResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u100c\u0000", new Object[]{"bitField0_", "status_", "unavailableReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UnlockAssociatedDeviceCompletionResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class cls = UnlockAssociatedDeviceCompletionResponse.class;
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
        UnlockAssociatedDeviceCompletionResponse defaultInstance = new UnlockAssociatedDeviceCompletionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDeviceCompletionResponse.class, defaultInstance);
    }

    public static UnlockAssociatedDeviceCompletionResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDeviceCompletionResponse, Builder> implements MessageLiteOrBuilder {
      Builder() {
          // There are no setters here, so built messages keep status_ and unavailableReason_ at
          // their defaults.
          super(UnlockAssociatedDeviceCompletionResponse.DEFAULT_INSTANCE);
      }

      public Builder setStatus(Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }
  }
}
