package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class EnrollmentInfo extends GeneratedMessageLite<EnrollmentInfo, EnrollmentInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ATTESTATION_TIMESTAMP_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int PEER_NODE_ID_FIELD_NUMBER = 1;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
    static final EnrollmentInfo DEFAULT_INSTANCE = new EnrollmentInfo();
    private Timestamp attestationTimestamp_;
    private int bitField0_;
    private String peerNodeId_ = "";
    private ByteString publicKey_ = ByteString.EMPTY;

    private EnrollmentInfo() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnrollmentInfo.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnrollmentInfo();
            case NEW_BUILDER:
                return new EnrollmentInfo.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "peerNodeId_", "publicKey_", "attestationTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u0208\u0003\n\u0004\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EnrollmentInfo.class) {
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

    public final String getPeerNodeId() {
        return this.peerNodeId_;
    }

    final void setPeerNodeId(String value) {
        value.getClass();
        this.peerNodeId_ = value;
    }

    public final ByteString getPublicKey() {
        return this.publicKey_;
    }

    final void setPublicKey(ByteString value) {
        value.getClass();
        this.publicKey_ = value;
    }

    public final boolean hasAttestationTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Timestamp getAttestationTimestamp() {
        Timestamp timestamp = this.attestationTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    final void setAttestationTimestamp(Timestamp value) {
        value.getClass();
        this.attestationTimestamp_ = value;
        this.bitField0_ |= 1;
    }

    public static EnrollmentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnrollmentInfo.Builder newBuilder() {
        return (EnrollmentInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

  public static final class Builder extends GeneratedMessageLite.Builder<EnrollmentInfo, EnrollmentInfo.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(EnrollmentInfo.DEFAULT_INSTANCE);
      }

      public final Builder setPeerNodeId(String peerNodeId) {
          // Copies the shared instance before writing, so already built messages and the default
          // instance stay unchanged. A null argument throws NullPointerException in the message's
          // setter.
          copyOnWrite();
          instance.setPeerNodeId(peerNodeId);
          return this;
      }

      public final Builder setPublicKey(ByteString publicKey) {
          copyOnWrite();
          instance.setPublicKey(publicKey);
          return this;
      }

      public final Builder setAttestationTimestamp(Timestamp attestationTimestamp) {
          copyOnWrite();
          instance.setAttestationTimestamp(attestationTimestamp);
          return this;
      }
  }
}
