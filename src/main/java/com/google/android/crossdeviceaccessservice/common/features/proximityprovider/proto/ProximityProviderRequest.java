package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProximityProviderRequest extends GeneratedMessageLite<ProximityProviderRequest, ProximityProviderRequest.Builder>
        implements MessageLiteOrBuilder {

    public static final int REQUEST_ID_FIELD_NUMBER = 100;
    private long requestId_;

    public static final int RANGING_REQUEST_FIELD_NUMBER = 1;
    public static final int PRECONDITIONS_CHECK_REQUEST_FIELD_NUMBER = 101;

    private int requestCase_ = 0;
    private Object request_;

    private PreconditionsCheckRequest preconditionsCheckRequest_;

    private int bitField0_;

    private ProximityProviderRequest() {}

    final void setRangingRequest(RangingRequest rangingRequest) {
        // getClass() rejects null
        rangingRequest.getClass();
        request_ = rangingRequest;
        requestCase_ = 1;
    }

    final void setPreconditionsCheckRequest(PreconditionsCheckRequest preconditionsCheckRequest) {
        preconditionsCheckRequest.getClass();
        preconditionsCheckRequest_ = preconditionsCheckRequest;
        bitField0_ |= 1;
    }

    public static ProximityProviderRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static final ProximityProviderRequest DEFAULT_INSTANCE;

    static {
        ProximityProviderRequest defaultInstance = new ProximityProviderRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProximityProviderRequest.class, defaultInstance);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProximityProviderRequest();
            }
            case NEW_BUILDER: {
                return new ProximityProviderRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "request_",
                        "requestCase_",
                        "bitField0_",
                        com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest.class,
                        "requestId_",
                        "preconditionsCheckRequest_",
                };
                String info =
                        "\u0000\u0003\u0001\u0001\u0001e\u0003\u0000\u0000\u0000\u0001<\u0000d\u0003e\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ProximityProviderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ProximityProviderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ProximityProviderRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw new NullPointerException();
    }

    private static volatile Parser<ProximityProviderRequest> PARSER;

    public RangingRequest getRangingRequest() {
        if (requestCase_ == 1) {
            return (RangingRequest) request_;
        }
        return RangingRequest.getDefaultInstance();
    }

    public PreconditionsCheckRequest getPreconditionsCheckRequest() {
        return preconditionsCheckRequest_ == null
                ? PreconditionsCheckRequest.getDefaultInstance()
                : preconditionsCheckRequest_;
    }

    public static ProximityProviderRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends GeneratedMessageLite.Builder<ProximityProviderRequest, Builder> implements MessageLiteOrBuilder {

      /**
       * Replaces whatever the request oneof held. A null value throws NullPointerException through
       * getClass() in the message setter.
       */
      public Builder setRangingRequest(RangingRequest value) {
          copyOnWrite();
          instance.setRangingRequest(value);
          return this;
      }

      /**
       * Kept outside the request oneof with its own presence bit, so it can sit alongside a ranging
       * request. Null throws.
       */
      public Builder setPreconditionsCheckRequest(PreconditionsCheckRequest value) {
          copyOnWrite();
          instance.setPreconditionsCheckRequest(value);
          return this;
      }

      Builder() {
          super(ProximityProviderRequest.DEFAULT_INSTANCE);
      }
  }
}
