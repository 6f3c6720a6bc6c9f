package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RangingMethodState extends GeneratedMessageLite<RangingMethodState, RangingMethodState.Builder> implements MessageLiteOrBuilder {
    public static final int RANGING_METHOD_AVAILABILITY_FIELD_NUMBER = 2;
    public static final int RANGING_METHOD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    static final RangingMethodState DEFAULT_INSTANCE;
    private int rangingMethodAvailability_;
    private int rangingMethod_;

    static {
        RangingMethodState defaultInstance = new RangingMethodState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RangingMethodState.class, defaultInstance);
    }

    private RangingMethodState() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RangingMethodState();
            }
            case NEW_BUILDER: {
                return new RangingMethodState.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objArray = new Object[]{"rangingMethod_", "rangingMethodAvailability_"};
                return GeneratedMessageLite.newMessageInfo(
                        RangingMethodState.DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f",
                        objArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                parser = PARSER;
                if (parser == null) {
                    synchronized (RangingMethodState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }

  /**
   * Starts from the shared default instance, with both fields at zero.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<RangingMethodState, RangingMethodState.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(RangingMethodState.DEFAULT_INSTANCE);
      }
  }
}
