package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RangingCapabilityInfo extends GeneratedMessageLite<RangingCapabilityInfo, RangingCapabilityInfo.Builder> implements MessageLiteOrBuilder {
    public static final int RANGING_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    static final RangingCapabilityInfo DEFAULT_INSTANCE;
    private Internal.ProtobufList rangingMethod_ = GeneratedMessageLite.emptyProtobufList();

    static {
        RangingCapabilityInfo defaultInstance = new RangingCapabilityInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RangingCapabilityInfo.class, defaultInstance);
    }

    private RangingCapabilityInfo() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RangingCapabilityInfo();
            case NEW_BUILDER:
                return new RangingCapabilityInfo.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArray = new Object[]{"rangingMethod_", RangingMethodState.class};
                return GeneratedMessageLite.newMessageInfo(
                        RangingCapabilityInfo.DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        objArray);
            case GET_DEFAULT_INSTANCE:
                return RangingCapabilityInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = RangingCapabilityInfo.PARSER;
                if (parser == null) {
                    synchronized (RangingCapabilityInfo.class) {
                        parser = RangingCapabilityInfo.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(RangingCapabilityInfo.DEFAULT_INSTANCE);
                            RangingCapabilityInfo.PARSER = parser;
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
   * Starts from the shared default instance, so a fresh builder holds no ranging methods.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<RangingCapabilityInfo, RangingCapabilityInfo.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(RangingCapabilityInfo.DEFAULT_INSTANCE);
      }
  }
}
