package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Changes the wrapped message through its package-private setters. Each setter returns this, so
 * calls can be chained.
 */
public final class AutoEnrollmentWindowState$Builder extends Builder<AutoEnrollmentWindowState, AutoEnrollmentWindowState$Builder> implements MessageLiteOrBuilder {
   AutoEnrollmentWindowState$Builder() {
      super(AutoEnrollmentWindowState.DEFAULT_INSTANCE);
   }

   public AutoEnrollmentWindowState$Builder setNodeId(String value) {
      // Copies before writing so that the default instance and any message already built stay
      // unchanged.
      this.copyOnWrite();
      ((AutoEnrollmentWindowState)this.instance).setNodeId(value);
      return this;
   }

   public AutoEnrollmentWindowState$Builder setExpirationTimeMs(long value) {
      this.copyOnWrite();
      ((AutoEnrollmentWindowState)this.instance).setExpirationTimeMs(value);
      return this;
   }

   public AutoEnrollmentWindowState$Builder setTriggerSource(int value) {
      this.copyOnWrite();
      ((AutoEnrollmentWindowState)this.instance).setTriggerSource(value);
      return this;
   }

   /**
    * A null value throws in the message setter, and setting a value marks the field as present for
    * hasOldDeviceName().
    */
   public AutoEnrollmentWindowState$Builder setOldDeviceName(String value) {
      this.copyOnWrite();
      ((AutoEnrollmentWindowState)this.instance).setOldDeviceName(value);
      return this;
   }
}
