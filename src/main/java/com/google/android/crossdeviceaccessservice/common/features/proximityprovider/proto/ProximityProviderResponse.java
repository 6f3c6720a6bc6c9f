package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProximityProviderResponse extends GeneratedMessageLite<ProximityProviderResponse, ProximityProviderResponse.Builder>
        implements MessageLiteOrBuilder {

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    public static final int REQUEST_ID_FIELD_NUMBER = 100;
    private long requestId_;

    private int responseCase_ = 0;
    private Object response_;

    public static final int RANGING_RESPONSE_FIELD_NUMBER = 2;
    public static final int DEVICE_INFO_FIELD_NUMBER = 101;
    private DeviceInfo deviceInfo_;

    private int bitField0_;

    private ProximityProviderResponse() {}

    public Code getStatus() {
        Code result = Code.forNumber(status_);
        return result == null ? Code.UNRECOGNIZED : result;
    }

    final void setStatus(Code status) {
        status_ = status.getNumber();
    }

    public RangingResponse getRangingResponse() {
        if (responseCase_ == 2) {
            return (RangingResponse) response_;
        }
        return RangingResponse.getDefaultInstance();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo_ == null ? DeviceInfo.getDefaultInstance() : deviceInfo_;
    }

    public static ProximityProviderResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProximityProviderResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static final ProximityProviderResponse DEFAULT_INSTANCE;

    static {
        ProximityProviderResponse defaultInstance = new ProximityProviderResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProximityProviderResponse.class, defaultInstance);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProximityProviderResponse();
            }
            case NEW_BUILDER: {
                return new ProximityProviderResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "response_",
                        "responseCase_",
                        "bitField0_",
                        "status_",
                        com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingResponse.class,
                        "requestId_",
                        "deviceInfo_",
                };
                String info =
                        "\u0000\u0004\u0001\u0001\u0001e\u0004\u0000\u0000\u0000\u0001\f\u0002<\u0000d\u0003e\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ProximityProviderResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ProximityProviderResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ProximityProviderResponse>(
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

    private static volatile Parser<ProximityProviderResponse> PARSER;

    final void setRangingResponse(RangingResponse value) {
        value.getClass();
        this.response_ = value;
        this.responseCase_ = 2;
    }

    final void setDeviceInfo(DeviceInfo value) {
        value.getClass();
        this.deviceInfo_ = value;
        this.bitField0_ |= 1;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<ProximityProviderResponse, Builder> implements MessageLiteOrBuilder {

      /**
       * Only the enum number is stored. A null value throws, and getStatus maps numbers Code doesn't
       * know to UNRECOGNIZED.
       */
      public Builder setStatus(Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }

      Builder() {
          super(ProximityProviderResponse.DEFAULT_INSTANCE);
      }

      public Builder setRangingResponse(RangingResponse value) {
          copyOnWrite();
          instance.setRangingResponse(value);
          return this;
      }

      public Builder setDeviceInfo(DeviceInfo value) {
          copyOnWrite();
          instance.setDeviceInfo(value);
          return this;
      }
  }
}
