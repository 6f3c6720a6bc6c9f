package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RangingRequest extends GeneratedMessageLite<RangingRequest, RangingRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CS_INITIATOR_INFO_FIELD_NUMBER = 2;
    public static final int RANGING_DURATION_MILLIS_FIELD_NUMBER = 100;
    public static final int UWB_SESSION_INFO_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    static final RangingRequest DEFAULT_INSTANCE;
    private long rangingDurationMillis_;
    private Object request_;
    private int requestCase_ = 0;

    static {
        RangingRequest defaultInstance = new RangingRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RangingRequest.class, defaultInstance);
    }

    private RangingRequest() {}

    public long getRangingDurationMillis() {
        return rangingDurationMillis_;
    }

    final void setUwbSessionInfo(UwbSessionInfo value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 1;
    }

    final void setCsInitiatorInfo(CsInitiatorInfo csInitiatorInfo) {
        csInitiatorInfo.getClass();
        this.request_ = csInitiatorInfo;
        this.requestCase_ = 2;
    }

    final void setRangingDurationMillis(long value) {
        this.rangingDurationMillis_ = value;
    }

    public static RangingRequest.Builder newBuilder() {
        return (RangingRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RangingRequest();
            case NEW_BUILDER:
                return new RangingRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArray = new Object[]{
                    "request_",
                    "requestCase_",
                    UwbSessionInfo.class,
                    CsInitiatorInfo.class,
                    "rangingDurationMillis_"};
                return GeneratedMessageLite.newMessageInfo(
                        RangingRequest.DEFAULT_INSTANCE,
                        "\u0000\u0003\u0001\u0000\u0001d\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000d\u0003",
                        objArray);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RangingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public boolean hasUwbSessionInfo() {
        return this.requestCase_ == 1;
    }

    public UwbSessionInfo getUwbSessionInfo() {
        if (this.requestCase_ == 1) {
            return (UwbSessionInfo) this.request_;
        }
        return UwbSessionInfo.getDefaultInstance();
    }

    public boolean hasCsInitiatorInfo() {
        return this.requestCase_ == 2;
    }

    public CsInitiatorInfo getCsInitiatorInfo() {
        if (this.requestCase_ == 2) {
            return (CsInitiatorInfo) this.request_;
        }
        return CsInitiatorInfo.getDefaultInstance();
    }

    public static RangingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RangingRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends GeneratedMessageLite.Builder<RangingRequest, RangingRequest.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(RangingRequest.DEFAULT_INSTANCE);
      }

      /**
       * UWB session info and CS initiator info share one request field, so setting either replaces
       * the other.
       */
      public Builder setUwbSessionInfo(UwbSessionInfo.Builder builder) {
          copyOnWrite();
          instance.setUwbSessionInfo(builder.build());
          return this;
      }

      public Builder setCsInitiatorInfo(CsInitiatorInfo csInitiatorInfo) {
          copyOnWrite();
          instance.setCsInitiatorInfo(csInitiatorInfo);
          return this;
      }

      /**
       * The duration is stored as given, with no range check.
       */
      public Builder setRangingDurationMillis(long value) {
          copyOnWrite();
          instance.setRangingDurationMillis(value);
          return this;
      }
  }
}
