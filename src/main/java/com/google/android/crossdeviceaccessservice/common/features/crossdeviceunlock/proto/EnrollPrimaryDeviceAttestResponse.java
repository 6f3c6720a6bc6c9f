package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnrollPrimaryDeviceAttestResponse extends GeneratedMessageLite<EnrollPrimaryDeviceAttestResponse, EnrollPrimaryDeviceAttestResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ATTESTATION_STATUS_FIELD_NUMBER = 2;
    static final EnrollPrimaryDeviceAttestResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private String attestationStatus_ = "";
    private int status_;

    static {
        EnrollPrimaryDeviceAttestResponse enrollPrimaryDeviceAttestResponse = new EnrollPrimaryDeviceAttestResponse();
        DEFAULT_INSTANCE = enrollPrimaryDeviceAttestResponse;
        GeneratedMessageLite.registerDefaultInstance(EnrollPrimaryDeviceAttestResponse.class, enrollPrimaryDeviceAttestResponse);
    }

    private EnrollPrimaryDeviceAttestResponse() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EnrollPrimaryDeviceAttestResponse();
            case NEW_BUILDER:
                return new EnrollPrimaryDeviceAttestResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"status_", "attestationStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (EnrollPrimaryDeviceAttestResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    public String getAttestationStatus() {
        return this.attestationStatus_;
    }

    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

    final void setAttestationStatus(String value) {
        value.getClass();
        this.attestationStatus_ = value;
    }

    public static EnrollPrimaryDeviceAttestResponse.Builder newBuilder() {
        return (EnrollPrimaryDeviceAttestResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnrollPrimaryDeviceAttestResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<EnrollPrimaryDeviceAttestResponse, EnrollPrimaryDeviceAttestResponse.Builder> implements MessageLiteOrBuilder {
   
     /**
      * Package-private; only the message's NEW_BUILDER path creates this builder.
      */
     Builder() {
        super(EnrollPrimaryDeviceAttestResponse.DEFAULT_INSTANCE);
     }

     public Builder setStatus(Code value) {
        this.copyOnWrite();
        instance.setStatus(value);
        return this;
     }

     public Builder setAttestationStatus(String value) {
        this.copyOnWrite();
        instance.setAttestationStatus(value);
        return this;
     }
  }
}
