package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnrollmentInfo extends GeneratedMessageLite<EnrollmentInfo, EnrollmentInfo.Builder> implements MessageLiteOrBuilder {
  public static final int LAST_UNENROLL_TIMESTAMP_MILLIS_FIELD_NUMBER = 1;

  static final EnrollmentInfo DEFAULT_INSTANCE = new EnrollmentInfo();

  private int bitField0_;

  private long lastUnenrollTimestampMillis_;

  private EnrollmentInfo() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
      Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: return new EnrollmentInfo();
      case NEW_BUILDER: return new EnrollmentInfo.Builder();
      case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[] { "bitField0_", "lastUnenrollTimestampMillis_", };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
      case GET_PARSER:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (EnrollmentInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      default: throw null;
    }
  }

  public boolean hasLastUnenrollTimestampMillis() {
    return ((bitField0_ & 1) != 0);
  }
  public long getLastUnenrollTimestampMillis() {
    return lastUnenrollTimestampMillis_;
  }
  final void setLastUnenrollTimestampMillis(long value) {
    bitField0_ |= 1;
    lastUnenrollTimestampMillis_ = value;
  }

  public static EnrollmentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  static {
    GeneratedMessageLite.registerDefaultInstance(
      EnrollmentInfo.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<EnrollmentInfo, EnrollmentInfo.Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(EnrollmentInfo.DEFAULT_INSTANCE);
    }

    public Builder setLastUnenrollTimestampMillis(long value) {
      // Copies before mutating so the shared default instance and already built messages stay
      // unchanged.
      copyOnWrite();
      instance.setLastUnenrollTimestampMillis(value);
      return this;
    }

  }
}
