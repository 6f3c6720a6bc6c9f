package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link EnrollmentInfo}. */
public final class EnrollmentInfo$Builder extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  EnrollmentInfo$Builder() {
    super(EnrollmentInfo.DEFAULT_INSTANCE);
  }

  public EnrollmentInfo$Builder setLastEnrollmentStateChangeTimestampMillis(long value) {
    // Copies the shared message before writing, so DEFAULT_INSTANCE and messages already built
    // from this builder stay unchanged.
    copyOnWrite();
    ((EnrollmentInfo) instance).setLastEnrollmentStateChangeTimestampMillis(value);
    return this;
  }

}
