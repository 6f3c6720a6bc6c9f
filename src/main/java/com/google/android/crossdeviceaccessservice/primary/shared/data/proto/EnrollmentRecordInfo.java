package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** Records auto and manually enrolled node ids and the active auto enrollment window. */
public final class EnrollmentRecordInfo extends GeneratedMessageLite<EnrollmentRecordInfo, EnrollmentRecordInfo.Builder> implements MessageLiteOrBuilder {
  private EnrollmentRecordInfo() {}
  public static final int AUTO_ENROLLED_NODE_IDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList autoEnrolledNodeIds_ = GeneratedMessageLite.emptyProtobufList();

  public List getAutoEnrolledNodeIdsList() {
    return autoEnrolledNodeIds_;
  }

  private void ensureAutoEnrolledNodeIdsIsMutable() {
    Internal.ProtobufList tmp = autoEnrolledNodeIds_;
    if (!tmp.isModifiable()) {
      autoEnrolledNodeIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
       }
  }

  final void addAutoEnrolledNodeIds(String value) {
    value.getClass();
  ensureAutoEnrolledNodeIdsIsMutable();
    autoEnrolledNodeIds_.add(value);
  }
  public static final int ACTIVE_AUTO_ENROLLMENT_WINDOW_FIELD_NUMBER = 3;
  private AutoEnrollmentWindowState activeAutoEnrollmentWindow_;

  public boolean hasActiveAutoEnrollmentWindow() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public AutoEnrollmentWindowState getActiveAutoEnrollmentWindow() {
    return activeAutoEnrollmentWindow_ == null ? AutoEnrollmentWindowState.getDefaultInstance() : activeAutoEnrollmentWindow_;
  }

  final void setActiveAutoEnrollmentWindow(AutoEnrollmentWindowState value) {
    value.getClass();
  activeAutoEnrollmentWindow_ = value;
  bitField0_ |= 0x00000001;
  }

  final void clearActiveAutoEnrollmentWindow() {
    activeAutoEnrollmentWindow_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  private int bitField0_;
  public static final int MANUAL_ENROLLED_NODE_IDS_FIELD_NUMBER = 4;
  private Internal.ProtobufList manualEnrolledNodeIds_ = GeneratedMessageLite.emptyProtobufList();

  public List getManualEnrolledNodeIdsList() {
    return manualEnrolledNodeIds_;
  }

  private void ensureManualEnrolledNodeIdsIsMutable() {
    Internal.ProtobufList tmp = manualEnrolledNodeIds_;
    if (!tmp.isModifiable()) {
      manualEnrolledNodeIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
       }
  }

  final void addManualEnrolledNodeIds(String value) {
    value.getClass();
  ensureManualEnrolledNodeIdsIsMutable();
    manualEnrolledNodeIds_.add(value);
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
      return new EnrollmentRecordInfo();
      case NEW_BUILDER:
      return new EnrollmentRecordInfo.Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects = new Object[] {
            "bitField0_",
            "autoEnrolledNodeIds_",
            "activeAutoEnrollmentWindow_",
            "manualEnrolledNodeIds_",
          };
          // Encoded field layout for the lite runtime.
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0002\u0000\u0001\u021a\u0003" +
              "\u1009\u0000\u0004\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          com.google.protobuf.Parser<EnrollmentRecordInfo> PARSER = PARSER_;
          if (PARSER == null) {
            synchronized (EnrollmentRecordInfo.class) {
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
  static final EnrollmentRecordInfo DEFAULT_INSTANCE;

  static {
    EnrollmentRecordInfo defaultInstance = new EnrollmentRecordInfo();
    registerDefaultInstance(EnrollmentRecordInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static EnrollmentRecordInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Builder for {@link EnrollmentRecordInfo}. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<EnrollmentRecordInfo, EnrollmentRecordInfo.Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(EnrollmentRecordInfo.DEFAULT_INSTANCE);
    }

    /**
     * A null value throws NullPointerException; duplicate ids are appended, not merged.
     */
    public Builder addAutoEnrolledNodeIds(String value) {
      copyOnWrite();
      instance.addAutoEnrolledNodeIds(value);
      return this;
    }

    /**
     * A null value throws NullPointerException; call clearActiveAutoEnrollmentWindow to unset the
     * field instead.
     */
    public Builder setActiveAutoEnrollmentWindow(AutoEnrollmentWindowState value) {
      copyOnWrite();
      instance.setActiveAutoEnrollmentWindow(value);
      return this;
    }

    /**
     * Afterwards hasActiveAutoEnrollmentWindow is false and the getter returns the default window
     * state.
     */
    public Builder clearActiveAutoEnrollmentWindow() {
      copyOnWrite();
      instance.clearActiveAutoEnrollmentWindow();
      return this;
    }

    public Builder addManualEnrolledNodeIds(String value) {
      copyOnWrite();
      instance.addManualEnrolledNodeIds(value);
      return this;
    }

  }
}
