package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for protobuf type {@code AttestationData}
 */
public final class AttestationData$Builder extends
    GeneratedMessageLite$Builder implements
    MessageLiteOrBuilder {
  // Construct using AttestationData.newBuilder()
  AttestationData$Builder() {
    // Starts from the shared default instance; the first write copies it, so the default is never
    // changed.
    super(AttestationData.DEFAULT_INSTANCE);
  }


  public AttestationData$Builder addAllCertificates(
      Iterable values) {
    // Copy before mutating, so a message already built from this builder and the shared default
    // keep their certificate lists.
    copyOnWrite();
    ((AttestationData) instance).addAllCertificates(values);
    return this;
  }
}
