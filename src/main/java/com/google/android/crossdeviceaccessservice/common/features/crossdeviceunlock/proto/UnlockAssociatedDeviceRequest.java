package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnlockAssociatedDeviceRequest extends GeneratedMessageLite<UnlockAssociatedDeviceRequest, UnlockAssociatedDeviceRequest.Builder> implements MessageLiteOrBuilder {
    static final UnlockAssociatedDeviceRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        UnlockAssociatedDeviceRequest unlockAssociatedDeviceRequest = new UnlockAssociatedDeviceRequest();
        DEFAULT_INSTANCE = unlockAssociatedDeviceRequest;
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDeviceRequest.class, unlockAssociatedDeviceRequest);
    }

    private UnlockAssociatedDeviceRequest() {
    }

    public static UnlockAssociatedDeviceRequest.Builder newBuilder() {
        return (UnlockAssociatedDeviceRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDeviceRequest();
            case NEW_BUILDER:
                return new UnlockAssociatedDeviceRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnlockAssociatedDeviceRequest.class) {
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

    public static UnlockAssociatedDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDeviceRequest, UnlockAssociatedDeviceRequest.Builder> implements MessageLiteOrBuilder {
      /**
       * The message declares no fields, so this builder has nothing to set.
       */
      Builder() {
          super(UnlockAssociatedDeviceRequest.DEFAULT_INSTANCE);
      }
  }
}
