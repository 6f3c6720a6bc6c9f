package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Holds the time of the last enrollment state change. */
public final class EnrollmentInfo extends GeneratedMessageLite<EnrollmentInfo, EnrollmentInfo.Builder> implements MessageLiteOrBuilder {
  private EnrollmentInfo() {}
  private int bitField0_;
  public static final int LAST_ENROLLMENT_STATE_CHANGE_TIMESTAMP_MILLIS_FIELD_NUMBER = 1;
  private long lastEnrollmentStateChangeTimestampMillis_;

  public boolean hasLastEnrollmentStateChangeTimestampMillis() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public long getLastEnrollmentStateChangeTimestampMillis() {
    return lastEnrollmentStateChangeTimestampMillis_;
  }

  final void setLastEnrollmentStateChangeTimestampMillis(long value) {
    bitField0_ |= 0x00000001;
    lastEnrollmentStateChangeTimestampMillis_ = value;
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
      return new EnrollmentInfo();
      case NEW_BUILDER:
      return new EnrollmentInfo.Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects = new Object[] {
            "bitField0_",
            "lastEnrollmentStateChangeTimestampMillis_",
          };
          // Encoded field layout for the lite runtime.
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          com.google.protobuf.Parser<EnrollmentInfo> PARSER = PARSER_;
          if (PARSER == null) {
            synchronized (EnrollmentInfo.class) {
              if ((PARSER = PARSER_) == null) {
                PARSER = PARSER_ = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
      return Byte.valueOf((byte) 1);
    }
    throw null;
  }

  private static volatile Parser PARSER_ = null;
  static final EnrollmentInfo DEFAULT_INSTANCE;

  static {
    EnrollmentInfo defaultInstance = new EnrollmentInfo();
    registerDefaultInstance(EnrollmentInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static EnrollmentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Builder for {@link EnrollmentInfo}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<EnrollmentInfo, EnrollmentInfo.Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(EnrollmentInfo.DEFAULT_INSTANCE);
    }

    public Builder setLastEnrollmentStateChangeTimestampMillis(long value) {
      // Copies the shared message before writing, so DEFAULT_INSTANCE and messages already built
      // from this builder stay unchanged.
      copyOnWrite();
      instance.setLastEnrollmentStateChangeTimestampMillis(value);
      return this;
    }

  }
}
