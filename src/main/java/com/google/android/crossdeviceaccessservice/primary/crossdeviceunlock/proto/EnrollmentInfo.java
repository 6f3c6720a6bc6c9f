package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Lite proto message holding enrollment information.
 *
 * <ul>
 *   <li>Enrolled peer node ID
 *   <li>Last unenroll timestamp in milliseconds
 * </ul>
 */
public final class EnrollmentInfo extends GeneratedMessageLite<EnrollmentInfo, EnrollmentInfo.Builder> implements
    MessageLiteOrBuilder {

  public static final int LAST_UNENROLL_TIMESTAMP_MILLIS_FIELD_NUMBER = 3;
  public static final int PEER_NODE_ID_FIELD_NUMBER = 1;
  static final EnrollmentInfo DEFAULT_INSTANCE;
  private static volatile Parser<EnrollmentInfo> PARSER;
  private int bitField0_;
  private long lastUnenrollTimestampMillis_;
  private String peerNodeId_ = "";

  private EnrollmentInfo() {}

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new EnrollmentInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = {"bitField0_", "peerNodeId_", "lastUnenrollTimestampMillis_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0208\u0003\u1002\u0000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazily created parser, guarded by double-checked locking.
        Parser<EnrollmentInfo> parser = PARSER;
        if (parser == null) {
          synchronized (EnrollmentInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  public String getPeerNodeId() {
    return peerNodeId_;
  }

  final void setPeerNodeId(String peerNodeId) {
    peerNodeId.getClass();
    peerNodeId_ = peerNodeId;
  }

  final void setLastUnenrollTimestampMillis(long lastUnenrollTimestampMillis) {
    bitField0_ |= 1;
    lastUnenrollTimestampMillis_ = lastUnenrollTimestampMillis;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EnrollmentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    EnrollmentInfo enrollmentInfo = new EnrollmentInfo();
    DEFAULT_INSTANCE = enrollmentInfo;
    GeneratedMessageLite.registerDefaultInstance(EnrollmentInfo.class, enrollmentInfo);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<EnrollmentInfo, Builder> implements
      MessageLiteOrBuilder {

    Builder() {
      super(EnrollmentInfo.DEFAULT_INSTANCE);
    }

    public Builder setPeerNodeId(String peerNodeId) {
      copyOnWrite();
      instance.setPeerNodeId(peerNodeId);
      return this;
    }

    public Builder setLastUnenrollTimestampMillis(long lastUnenrollTimestampMillis) {
      copyOnWrite();
      instance.setLastUnenrollTimestampMillis(lastUnenrollTimestampMillis);
      return this;
    }
  }
}
