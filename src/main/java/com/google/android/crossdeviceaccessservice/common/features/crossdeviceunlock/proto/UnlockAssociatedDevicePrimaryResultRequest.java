package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UnlockAssociatedDevicePrimaryResultRequest extends GeneratedMessageLite<UnlockAssociatedDevicePrimaryResultRequest, UnlockAssociatedDevicePrimaryResultRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ATTESTATION_FIELD_NUMBER = 3;
    static final UnlockAssociatedDevicePrimaryResultRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SIGNED_CHALLENGE_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    private AttestationData attestation_;
    private int bitField0_;
    private ByteString signedChallenge_;
    private int status_;

    static {
        UnlockAssociatedDevicePrimaryResultRequest unlockAssociatedDevicePrimaryResultRequest = new UnlockAssociatedDevicePrimaryResultRequest();
        DEFAULT_INSTANCE = unlockAssociatedDevicePrimaryResultRequest;
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDevicePrimaryResultRequest.class, unlockAssociatedDevicePrimaryResultRequest);
    }

    private UnlockAssociatedDevicePrimaryResultRequest() {
        ByteString byteString = ByteString.EMPTY;
        this.signedChallenge_ = byteString;
    }

    final void setStatus(Code code) {
        this.status_ = code.getNumber();
    }

    final void setSignedChallenge(ByteString byteString) {
        byteString.getClass();
        this.signedChallenge_ = byteString;
    }

    final void setAttestation(AttestationData attestationData) {
        attestationData.getClass();
        this.attestation_ = attestationData;
        this.bitField0_ |= 1;
    }

    public static UnlockAssociatedDevicePrimaryResultRequest.Builder newBuilder() {
        return (UnlockAssociatedDevicePrimaryResultRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDevicePrimaryResultRequest();
            case NEW_BUILDER:
                return new UnlockAssociatedDevicePrimaryResultRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "status_", "signedChallenge_", "attestation_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\n\u0003\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnlockAssociatedDevicePrimaryResultRequest.class) {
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

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    public ByteString getSignedChallenge() {
        return this.signedChallenge_;
    }

    public static UnlockAssociatedDevicePrimaryResultRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDevicePrimaryResultRequest, UnlockAssociatedDevicePrimaryResultRequest.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UnlockAssociatedDevicePrimaryResultRequest.DEFAULT_INSTANCE);
      }

      public Builder setStatus(Code code) {
          // Copies the shared default instance before the first write, so a setter never changes
          // DEFAULT_INSTANCE.
          copyOnWrite();
          instance.setStatus(code);
          return this;
      }

      /**
       * A null challenge throws NullPointerException before anything is stored.
       */
      public Builder setSignedChallenge(ByteString byteString) {
          copyOnWrite();
          instance.setSignedChallenge(byteString);
          return this;
      }

      /**
       * Also sets the attestation presence bit; a null argument throws NullPointerException.
       */
      public Builder setAttestation(AttestationData attestationData) {
          copyOnWrite();
          instance.setAttestation(attestationData);
          return this;
      }
  }
}
