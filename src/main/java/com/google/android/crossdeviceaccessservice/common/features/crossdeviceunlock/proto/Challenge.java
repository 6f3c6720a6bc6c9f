package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class Challenge extends GeneratedMessageLite<Challenge, Challenge.Builder> implements MessageLiteOrBuilder {
    public static final int CHALLENGE_DATA_FIELD_NUMBER = 1;
    public static final int CREATION_TIMESTAMP_FIELD_NUMBER = 2;
    static final Challenge DEFAULT_INSTANCE = new Challenge();
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private ByteString challengeData_ = ByteString.EMPTY;
    private Timestamp creationTimestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Challenge.class, DEFAULT_INSTANCE);
    }

    private Challenge() {}

    public ByteString getChallengeData() {
        return this.challengeData_;
    }

    final void setChallengeData(ByteString byteString) {
        byteString.getClass();
        this.challengeData_ = byteString;
    }

    public Timestamp getCreationTimestamp() {
        Timestamp timestamp = this.creationTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    final void setCreationTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.creationTimestamp_ = timestamp;
        this.bitField0_ |= 1;
    }

    public static Challenge.Builder newBuilder() {
        return (Challenge.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Challenge();
            case NEW_BUILDER:
                return new Challenge.Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names paired with the lite runtime's encoded field layout
                Object[] objects = {"bitField0_", "challengeData_", "creationTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\n\u0002\u1009\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Challenge.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static Challenge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  /**
   * Each setter delegates to a copy of the message taken before the change, so a message already
   * returned by build() stays as it was.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<Challenge, Challenge.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(Challenge.DEFAULT_INSTANCE);
      }

      /**
       * A null argument throws NullPointerException; empty bytes are stored like any other value and
       * set no presence bit.
       */
      public Builder setChallengeData(ByteString byteString) {
          copyOnWrite();
          instance.setChallengeData(byteString);
          return this;
      }

      /**
       * Also marks the timestamp as present.
       */
      public Builder setCreationTimestamp(Timestamp timestamp) {
          copyOnWrite();
          instance.setCreationTimestamp(timestamp);
          return this;
      }
  }
}
