package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class EnrollPrimaryDeviceResponse extends GeneratedMessageLite<EnrollPrimaryDeviceResponse, EnrollPrimaryDeviceResponse.Builder> implements MessageLiteOrBuilder {
   public static final int CHALLENGE_FIELD_NUMBER = 2;
   static final EnrollPrimaryDeviceResponse DEFAULT_INSTANCE;
   public static final int DEVICE_EXPIRATION_TIMESTAMP_FIELD_NUMBER = 3;
   public static final int FAILURE_REASON_FIELD_NUMBER = 4;
   private static volatile Parser<EnrollPrimaryDeviceResponse> PARSER;
   public static final int STATUS_FIELD_NUMBER = 1;
   private int bitField0_;
   private Challenge challenge_;
   private Timestamp deviceExpirationTimestamp_;
   private int failureReason_;
   private int status_;

   static {
      EnrollPrimaryDeviceResponse instance = new EnrollPrimaryDeviceResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(EnrollPrimaryDeviceResponse.class, instance);
   }

   private EnrollPrimaryDeviceResponse() {
   }

   public static EnrollPrimaryDeviceResponse.Builder newBuilder() {
       return DEFAULT_INSTANCE.createBuilder();
   }

   public static EnrollPrimaryDeviceResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public Challenge getChallenge() {
      Challenge challenge = this.challenge_;
      Challenge result = challenge;
      if (challenge == null) {
         result = Challenge.getDefaultInstance();
      }

      return result;
   }

   public Timestamp getDeviceExpirationTimestamp() {
      Timestamp timestamp = this.deviceExpirationTimestamp_;
      Timestamp result = timestamp;
      if (timestamp == null) {
         result = Timestamp.getDefaultInstance();
      }

      return result;
   }

   public EnrollmentFailureReason getFailureReason() {
      EnrollmentFailureReason reason = EnrollmentFailureReason.forNumber(this.failureReason_);
      EnrollmentFailureReason result = reason;
      if (reason == null) {
         result = EnrollmentFailureReason.UNRECOGNIZED;
      }

      return result;
   }

   public Code getStatus() {
      Code code = Code.forNumber(this.status_);
      Code result = code;
      if (code == null) {
         result = Code.UNRECOGNIZED;
      }

      return result;
   }

   public boolean hasChallenge() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public boolean hasDeviceExpirationTimestamp() {
      boolean has;
      if ((this.bitField0_ & 2) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EnrollPrimaryDeviceResponse();
      case NEW_BUILDER:
         return new EnrollPrimaryDeviceResponse.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "status_", "challenge_", "deviceExpirationTimestamp_", "failureReason_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000\u0003\u1009\u0001\u0004\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EnrollPrimaryDeviceResponse> parser = PARSER;
         if (parser == null) {
            // Lazily create the parser with double-checked locking
            synchronized(EnrollPrimaryDeviceResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

  /**
   * Starts from DEFAULT_INSTANCE: until set, failure reason reads UNKNOWN and both has-checks are
   * false.
   */
   final void setStatus(Code value) {
       this.status_ = value.getNumber();
   }

   final void setChallenge(Challenge value) {
       value.getClass();
       this.challenge_ = value;
       this.bitField0_ |= 1;
   }

   final void setDeviceExpirationTimestamp(Timestamp value) {
       value.getClass();
       this.deviceExpirationTimestamp_ = value;
       this.bitField0_ |= 2;
   }

   final void setFailureReason(EnrollmentFailureReason value) {
       this.failureReason_ = value.getNumber();
   }

  public static final class Builder extends GeneratedMessageLite.Builder<EnrollPrimaryDeviceResponse, Builder> implements MessageLiteOrBuilder {
     Builder() {
        super(EnrollPrimaryDeviceResponse.DEFAULT_INSTANCE);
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

      public Builder setDeviceExpirationTimestamp(Timestamp value) {
          copyOnWrite();
          instance.setDeviceExpirationTimestamp(value);
          return this;
      }

      public Builder setFailureReason(EnrollmentFailureReason value) {
          copyOnWrite();
          instance.setFailureReason(value);
          return this;
      }
  }
}
