package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnrollPrimaryDeviceAttestRequest extends GeneratedMessageLite<EnrollPrimaryDeviceAttestRequest, EnrollPrimaryDeviceAttestRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ATTESTATION_FIELD_NUMBER = 1;
    static final EnrollPrimaryDeviceAttestRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private AttestationData attestation_;
    private int bitField0_;

    static {
        EnrollPrimaryDeviceAttestRequest enrollPrimaryDeviceAttestRequest = new EnrollPrimaryDeviceAttestRequest();
        DEFAULT_INSTANCE = enrollPrimaryDeviceAttestRequest;
        GeneratedMessageLite.registerDefaultInstance(EnrollPrimaryDeviceAttestRequest.class, enrollPrimaryDeviceAttestRequest);
    }

    private EnrollPrimaryDeviceAttestRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EnrollPrimaryDeviceAttestRequest();
            case NEW_BUILDER:
                return new EnrollPrimaryDeviceAttestRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "attestation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (EnrollPrimaryDeviceAttestRequest.class) {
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

    final void setAttestation(AttestationData attestationData) {
        attestationData.getClass();
        this.attestation_ = attestationData;
        this.bitField0_ |= 1;
    }

    public AttestationData getAttestation() {
        return this.attestation_ == null ? AttestationData.DEFAULT_INSTANCE : this.attestation_;
    }

    public static EnrollPrimaryDeviceAttestRequest.Builder newBuilder() {
        return (EnrollPrimaryDeviceAttestRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnrollPrimaryDeviceAttestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<EnrollPrimaryDeviceAttestRequest, EnrollPrimaryDeviceAttestRequest.Builder> implements MessageLiteOrBuilder {
   
     Builder() {
        super(EnrollPrimaryDeviceAttestRequest.DEFAULT_INSTANCE);
     }

     public Builder setAttestation(AttestationData attestationData) {
        // copyOnWrite comes first so a message already returned by build() is not changed in place;
        // a null argument throws in the message setter.
        this.copyOnWrite();
        instance.setAttestation(attestationData);
        return this;
     }
  }
}
