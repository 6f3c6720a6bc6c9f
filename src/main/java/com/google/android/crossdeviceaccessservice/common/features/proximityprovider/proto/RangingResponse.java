package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RangingResponse extends GeneratedMessageLite<RangingResponse, RangingResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int PRECONDITION_ERROR_FIELD_NUMBER = 4;
    public static final int RANGING_CAPABILITY_INFO_FIELD_NUMBER = 3;
    public static final int RANGING_ERROR_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    static final RangingResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private int preconditionError_;
    private RangingCapabilityInfo rangingCapabilityInfo_;
    private int rangingError_;
    private int status_;

    static {
        RangingResponse rangingResponse = new RangingResponse();
        DEFAULT_INSTANCE = rangingResponse;
        GeneratedMessageLite.registerDefaultInstance(RangingResponse.class, rangingResponse);
    }

    private RangingResponse() {
    }

    public RangingError getRangingError() {
        RangingError error = RangingError.forNumber(rangingError_);
        return error == null ? RangingError.UNRECOGNIZED : error;
    }

    public PreconditionError getPreconditionError() {
        PreconditionError error = PreconditionError.forNumber(preconditionError_);
        return error == null ? PreconditionError.UNRECOGNIZED : error;
    }

    public static RangingResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RangingResponse();
            case NEW_BUILDER:
                return new RangingResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u1009\u0000\u0004\f", new Object[]{"bitField0_", "status_", "rangingError_", "rangingCapabilityInfo_", "preconditionError_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (RangingResponse.class) {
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


    public static RangingResponse.Builder newBuilder() {

        return DEFAULT_INSTANCE.createBuilder();

    }

    public static RangingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setStatus(com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code value) {
        this.status_ = value.getNumber();
    }

    final void setRangingError(RangingError value) {
        this.rangingError_ = value.getNumber();
    }

    final void setPreconditionError(PreconditionError value) {
        this.preconditionError_ = value.getNumber();
    }

  public static final class Builder extends GeneratedMessageLite.Builder<RangingResponse, RangingResponse.Builder> implements MessageLiteOrBuilder {
      Builder() {
          // Starts from the shared default, so unset fields build as defaults.
          super(RangingResponse.DEFAULT_INSTANCE);
      }

      public Builder setStatus(com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }

      public Builder setRangingError(RangingError value) {
          copyOnWrite();
          instance.setRangingError(value);
          return this;
      }

      public Builder setPreconditionError(PreconditionError value) {
          copyOnWrite();
          instance.setPreconditionError(value);
          return this;
      }
  }
}
