package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link EnrollmentRecordInfo}. */
public final class EnrollmentRecordInfo$Builder extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  EnrollmentRecordInfo$Builder() {
    super(EnrollmentRecordInfo.DEFAULT_INSTANCE);
  }

  /**
   * A null value throws NullPointerException; duplicate ids are appended, not merged.
   */
  public EnrollmentRecordInfo$Builder addAutoEnrolledNodeIds(String value) {
    copyOnWrite();
    ((EnrollmentRecordInfo) instance).addAutoEnrolledNodeIds(value);
    return this;
  }

  /**
   * A null value throws NullPointerException; call clearActiveAutoEnrollmentWindow to unset the
   * field instead.
   */
  public EnrollmentRecordInfo$Builder setActiveAutoEnrollmentWindow(AutoEnrollmentWindowState value) {
    copyOnWrite();
    ((EnrollmentRecordInfo) instance).setActiveAutoEnrollmentWindow(value);
    return this;
  }

  /**
   * Afterwards hasActiveAutoEnrollmentWindow is false and the getter returns the default window
   * state.
   */
  public EnrollmentRecordInfo$Builder clearActiveAutoEnrollmentWindow() {
    copyOnWrite();
    ((EnrollmentRecordInfo) instance).clearActiveAutoEnrollmentWindow();
    return this;
  }

  public EnrollmentRecordInfo$Builder addManualEnrolledNodeIds(String value) {
    copyOnWrite();
    ((EnrollmentRecordInfo) instance).addManualEnrolledNodeIds(value);
    return this;
  }

}
