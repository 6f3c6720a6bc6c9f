package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnrollmentInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  EnrollmentInfo$Builder() {
    super(EnrollmentInfo.DEFAULT_INSTANCE);
  }

  public EnrollmentInfo$Builder setLastUnenrollTimestampMillis(long value) {
    // Copies before mutating so the shared default instance and already built messages stay
    // unchanged.
    copyOnWrite();
    ((EnrollmentInfo) instance).setLastUnenrollTimestampMillis(value);
    return this;
  }

}
