package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UwbChannelParams extends GeneratedMessageLite<UwbChannelParams, UwbChannelParams.Builder> implements MessageLiteOrBuilder {

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int PREAMBLE_INDEX_FIELD_NUMBER = 2;
    private int channel_;
    private int preambleIndex_;
    static final UwbChannelParams DEFAULT_INSTANCE = new UwbChannelParams();

    static {
        GeneratedMessageLite.registerDefaultInstance(UwbChannelParams.class, DEFAULT_INSTANCE);
    }

    private UwbChannelParams() {
    }

    public int getPreambleIndex() {
        return preambleIndex_;
    }

    final void setChannel(int i) {
        this.channel_ = i;
    }

    final void setPreambleIndex(int i) {
        this.preambleIndex_ = i;
    }

    public static UwbChannelParams.Builder newBuilder() {
        return (UwbChannelParams.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UwbChannelParams();
            case NEW_BUILDER:
                return new UwbChannelParams.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"channel_", "preambleIndex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (UwbChannelParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UwbChannelParams, UwbChannelParams.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UwbChannelParams.DEFAULT_INSTANCE);
      }

      public Builder setChannel(int i) {
          // Copy first so the shared default or built messages never change.
          copyOnWrite();
          instance.setChannel(i);
          return this;
      }

      public Builder setPreambleIndex(int i) {
          // Any int is stored without range checks; zero equals the unset default.
          copyOnWrite();
          instance.setPreambleIndex(i);
          return this;
      }
  }
}
