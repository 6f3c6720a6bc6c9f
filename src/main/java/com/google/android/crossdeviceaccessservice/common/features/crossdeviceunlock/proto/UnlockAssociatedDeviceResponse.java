package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class UnlockAssociatedDeviceResponse extends GeneratedMessageLite<UnlockAssociatedDeviceResponse, UnlockAssociatedDeviceResponse.Builder> implements MessageLiteOrBuilder {
    public static final int CHALLENGE_FIELD_NUMBER = 2;
    public static final int DEVICE_EXPIRATION_TIMESTAMP_FIELD_NUMBER = 5;
    public static final int FAILED_PRECONDITION_REASON_FIELD_NUMBER = 7;
    private static volatile Parser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int SYNC_KEY_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UNAVAILABLE_REASON_FIELD_NUMBER = 8;
    public static final int UNENROLLMENT_REASON_FIELD_NUMBER = 6;
    static final UnlockAssociatedDeviceResponse DEFAULT_INSTANCE = new UnlockAssociatedDeviceResponse();
    private int bitField0_;
    private Challenge challenge_;
    private Timestamp deviceExpirationTimestamp_;
    private int failedPreconditionReason_;
    private int status_;
    private int type_;
    private int unavailableReason_;
    private int unenrollmentReason_;
    private ByteString syncKey_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnlockAssociatedDeviceResponse.class, DEFAULT_INSTANCE);
    }

    private UnlockAssociatedDeviceResponse() {
    }

    public Code getStatus() {
        Code forNumber = Code.forNumber(this.status_);
        return forNumber == null ? Code.UNRECOGNIZED : forNumber;
    }

    public Challenge getChallenge() {
        Challenge challenge = this.challenge_;
        return challenge == null ? Challenge.getDefaultInstance() : challenge;
    }

    public ByteString getSyncKey() {
        return this.syncKey_;
    }

    public UnlockType getType() {
        UnlockType forNumber = UnlockType.forNumber(this.type_);
        return forNumber == null ? UnlockType.UNRECOGNIZED : forNumber;
    }

    public boolean hasDeviceExpirationTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public Timestamp getDeviceExpirationTimestamp() {
        Timestamp timestamp = this.deviceExpirationTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean hasUnenrollmentReason() {
        return (this.bitField0_ & 4) != 0;
    }

    public ImplicitUnenrollmentReason getUnenrollmentReason() {
        ImplicitUnenrollmentReason forNumber = ImplicitUnenrollmentReason.forNumber(this.unenrollmentReason_);
        return forNumber == null ? ImplicitUnenrollmentReason.UNRECOGNIZED : forNumber;
    }

    public FailedPreconditionReason getFailedPreconditionReason() {
        FailedPreconditionReason forNumber = FailedPreconditionReason.forNumber(this.failedPreconditionReason_);
        return forNumber == null ? FailedPreconditionReason.UNRECOGNIZED : forNumber;
    }

    public boolean hasUnavailableReason() {
        return (this.bitField0_ & 16) != 0;
    }

    public UnavailableReason getUnavailableReason() {
        UnavailableReason forNumber = UnavailableReason.forNumber(this.unavailableReason_);
        return forNumber == null ? UnavailableReason.UNRECOGNIZED : forNumber;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UnlockAssociatedDeviceResponse();
            case NEW_BUILDER:
                return new UnlockAssociatedDeviceResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000\u0003\n\u0004\f\u0005\u1009\u0001\u0006\u100c\u0002\u0007\u100c\u0003\b\u100c\u0004", new Object[]{"bitField0_", "status_", "challenge_", "syncKey_", "type_", "deviceExpirationTimestamp_", "unenrollmentReason_", "failedPreconditionReason_", "unavailableReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnlockAssociatedDeviceResponse.class) {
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

    public static UnlockAssociatedDeviceResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UnlockAssociatedDeviceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  /**
   * Builders always start from the shared default instance. The package-private constructor means
   * instances come from the message's NEW_BUILDER case.
   */
    final void setStatus(Code value) {
        this.status_ = value.getNumber();
    }

    final void setChallenge(Challenge value) {
        value.getClass();
        this.challenge_ = value;
        this.bitField0_ |= 1;
    }

    final void setSyncKey(ByteString value) {
        value.getClass();
        this.syncKey_ = value;
    }

    final void setType(UnlockType value) {
        this.type_ = value.getNumber();
    }

    final void setDeviceExpirationTimestamp(Timestamp value) {
        value.getClass();
        this.deviceExpirationTimestamp_ = value;
        this.bitField0_ |= 2;
    }

    final void setUnenrollmentReason(ImplicitUnenrollmentReason value) {
        this.unenrollmentReason_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    final void setFailedPreconditionReason(FailedPreconditionReason value) {
        this.failedPreconditionReason_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    final void setUnavailableReason(UnavailableReason value) {
        this.unavailableReason_ = value.getNumber();
        this.bitField0_ |= 16;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UnlockAssociatedDeviceResponse, UnlockAssociatedDeviceResponse.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UnlockAssociatedDeviceResponse.DEFAULT_INSTANCE);
      }

      public Builder setStatus(Code value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
      }

      public Builder setChallenge(Challenge value) {
          copyOnWrite();
          instance.setChallenge(value);
          return this;
      }

      public Builder setSyncKey(ByteString value) {
          copyOnWrite();
          instance.setSyncKey(value);
          return this;
      }

      public Builder setType(UnlockType value) {
          copyOnWrite();
          instance.setType(value);
          return this;
      }

      public Builder setDeviceExpirationTimestamp(Timestamp value) {
          copyOnWrite();
          instance.setDeviceExpirationTimestamp(value);
          return this;
      }

      public Builder setUnenrollmentReason(ImplicitUnenrollmentReason value) {
          copyOnWrite();
          instance.setUnenrollmentReason(value);
          return this;
      }

      public Builder setFailedPreconditionReason(FailedPreconditionReason value) {
          copyOnWrite();
          instance.setFailedPreconditionReason(value);
          return this;
      }

      public Builder setUnavailableReason(UnavailableReason value) {
          copyOnWrite();
          instance.setUnavailableReason(value);
          return this;
      }
  }
}
