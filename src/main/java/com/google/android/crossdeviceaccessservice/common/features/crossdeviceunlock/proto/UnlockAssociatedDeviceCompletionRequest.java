package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnlockAssociatedDeviceCompletionRequest extends GeneratedMessageLite<UnlockAssociatedDeviceCompletionRequest, UnlockAssociatedDeviceCompletionRequest.Builder> implements MessageLiteOrBuilder {
    public static final int STATUS_FIELD_NUMBER = 1;
    static final UnlockAssociatedDeviceCompletionRequest DEFAULT_INSTANCE;
    private static volatile Parser<UnlockAssociatedDeviceCompletionRequest> PARSER;
    private int status_;

    private UnlockAssociatedDeviceCompletionRequest() {
    }

    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

    public static UnlockAssociatedDeviceCompletionRequest.Builder newBuilder() {
        return (UnlockAssociatedDeviceCompletionRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDeviceCompletionRequest();
            case NEW_BUILDER:
                return new UnlockAssociatedDeviceCompletionRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UnlockAssociatedDeviceCompletionRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Class cls = UnlockAssociatedDeviceCompletionRequest.class;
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
        UnlockAssociatedDeviceCompletionRequest defaultInstance = new UnlockAssociatedDeviceCompletionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDeviceCompletionRequest.class, defaultInstance);
    }

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    public static UnlockAssociatedDeviceCompletionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDeviceCompletionRequest, Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UnlockAssociatedDeviceCompletionRequest.DEFAULT_INSTANCE);
      }

      /**
       * Stores the enum's number; a null code throws NullPointerException from getNumber().
       */
      public Builder setStatus(Code code) {
          // This copy must run before the write so the shared DEFAULT_INSTANCE this builder started
          // from stays untouched.
          copyOnWrite();
          instance.setStatus(code);
          return this;
      }
  }
}
