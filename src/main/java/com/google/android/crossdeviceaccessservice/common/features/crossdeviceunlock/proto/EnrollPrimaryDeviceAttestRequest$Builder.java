package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnrollPrimaryDeviceAttestRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   
   EnrollPrimaryDeviceAttestRequest$Builder() {
      super(EnrollPrimaryDeviceAttestRequest.DEFAULT_INSTANCE);
   }

   public EnrollPrimaryDeviceAttestRequest$Builder setAttestation(AttestationData attestationData) {
      // copyOnWrite comes first so a message already returned by build() is not changed in place;
      // a null argument throws in the message setter.
      this.copyOnWrite();
      ((EnrollPrimaryDeviceAttestRequest)this.instance).setAttestation(attestationData);
      return this;
   }
}
