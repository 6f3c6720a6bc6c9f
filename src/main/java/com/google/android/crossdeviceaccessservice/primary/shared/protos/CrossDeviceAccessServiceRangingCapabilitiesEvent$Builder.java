package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder extends GeneratedMessageLite$Builder<CrossDeviceAccessServiceRangingCapabilitiesEvent, CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder> implements MessageLiteOrBuilder {
   /**
    * A null value throws NullPointerException, as in the other message setters.
    */
   public CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder setUwbUpdate(UwbCapabilities value) {
      // Copy first so messages already built, and the shared default, are never mutated.
      this.copyOnWrite();
      ((CrossDeviceAccessServiceRangingCapabilitiesEvent)this.instance).setUwbUpdate(value);
      return this;
   }

   public CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder setCsUpdate(CsCapabilities value) {
      this.copyOnWrite();
      ((CrossDeviceAccessServiceRangingCapabilitiesEvent)this.instance).setCsUpdate(value);
      return this;
   }

   public CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder setRttUpdate(RttCapabilities value) {
      this.copyOnWrite();
      ((CrossDeviceAccessServiceRangingCapabilitiesEvent)this.instance).setRttUpdate(value);
      return this;
   }

   public CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder setUpdateTimestamp(Timestamp value) {
      this.copyOnWrite();
      ((CrossDeviceAccessServiceRangingCapabilitiesEvent)this.instance).setUpdateTimestamp(value);
      return this;
   }

   public CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder setIsAirplaneModeOn(boolean value) {
      // Even false sets the presence bit, so it differs from leaving the field unset.
      this.copyOnWrite();
      ((CrossDeviceAccessServiceRangingCapabilitiesEvent)this.instance).setIsAirplaneModeOn(value);
      return this;
   }

   CrossDeviceAccessServiceRangingCapabilitiesEvent$Builder() {
      // Starts empty from the shared default instance.
      super(CrossDeviceAccessServiceRangingCapabilitiesEvent.DEFAULT_INSTANCE);
   }
}
