package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnlockAssociatedDevicePrimaryResultResponse extends GeneratedMessageLite<UnlockAssociatedDevicePrimaryResultResponse, UnlockAssociatedDevicePrimaryResultResponse.Builder> implements MessageLiteOrBuilder {
    static final UnlockAssociatedDevicePrimaryResultResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int UNAVAILABLE_REASON_FIELD_NUMBER = 2;
    private int bitField0_;
    private int status_;
    private int unavailableReason_;

    static {
        UnlockAssociatedDevicePrimaryResultResponse unlockAssociatedDevicePrimaryResultResponse = new UnlockAssociatedDevicePrimaryResultResponse();
        DEFAULT_INSTANCE = unlockAssociatedDevicePrimaryResultResponse;
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDevicePrimaryResultResponse.class, unlockAssociatedDevicePrimaryResultResponse);
    }

    private UnlockAssociatedDevicePrimaryResultResponse() {
    }

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDevicePrimaryResultResponse();
            case NEW_BUILDER:
                return new UnlockAssociatedDevicePrimaryResultResponse.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "status_", "unavailableReason_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u100c\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnlockAssociatedDevicePrimaryResultResponse.class) {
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

    public static UnlockAssociatedDevicePrimaryResultResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnlockAssociatedDevicePrimaryResultResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UnlockAssociatedDevicePrimaryResultResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDevicePrimaryResultResponse, UnlockAssociatedDevicePrimaryResultResponse.Builder> implements MessageLiteOrBuilder {
      /**
       * Declares no setters and starts from the shared default instance.
       */
      Builder() {
          super(UnlockAssociatedDevicePrimaryResultResponse.DEFAULT_INSTANCE);
      }

      public Builder setStatus(Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }
  }
}
