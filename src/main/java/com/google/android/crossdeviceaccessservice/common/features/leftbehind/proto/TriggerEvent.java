package com.google.android.crossdeviceaccessservice.common.features.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class TriggerEvent extends GeneratedMessageLite<TriggerEvent, TriggerEvent.Builder> implements MessageLiteOrBuilder {
    public static final int DISCONNECTION_REASON_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    static final TriggerEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int disconnectionReason_;
    private Timestamp timestamp_;

    static {
        TriggerEvent triggerEvent = new TriggerEvent();
        DEFAULT_INSTANCE = triggerEvent;
        GeneratedMessageLite.registerDefaultInstance(TriggerEvent.class, triggerEvent);
    }

    private TriggerEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TriggerEvent();
            case NEW_BUILDER:
                return new TriggerEvent.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001", new Object[]{"bitField0_", "timestamp_", "disconnectionReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TriggerEvent.class) {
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

  /**
   * Package-private; the message's NEW_BUILDER case creates it from the shared default instance.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<TriggerEvent, TriggerEvent.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(TriggerEvent.DEFAULT_INSTANCE);
      }
  }
}
