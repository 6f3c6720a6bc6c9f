package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnlockAssociatedDeviceResult extends GeneratedMessageLite<UnlockAssociatedDeviceResult, UnlockAssociatedDeviceResult.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    static final UnlockAssociatedDeviceResult DEFAULT_INSTANCE = new UnlockAssociatedDeviceResult();
    private int result_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDeviceResult.class, DEFAULT_INSTANCE);
    }

    private UnlockAssociatedDeviceResult() {
    }

    public UnlockResult getResult() {
        UnlockResult forNumber = UnlockResult.forNumber(this.result_);
        return forNumber == null ? UnlockResult.UNRECOGNIZED : forNumber;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDeviceResult();
            case NEW_BUILDER:
                return new UnlockAssociatedDeviceResult.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"result_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnlockAssociatedDeviceResult.class) {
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

    public static UnlockAssociatedDeviceResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  /**
   * Starts from the shared default instance, so an untouched builder has result 0, which reads back
   * as UNLOCK_RESULT_UNKNOWN.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDeviceResult, UnlockAssociatedDeviceResult.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UnlockAssociatedDeviceResult.DEFAULT_INSTANCE);
      }
  }
}
