package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.LocationProviderType;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class ReminderEvent$Builder extends GeneratedMessageLite.Builder<ReminderEvent, ReminderEvent$Builder> implements MessageLiteOrBuilder {
    // Construct using com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.ReminderEvent.newBuilder()
    ReminderEvent$Builder() {
      // Starts on the shared default instance; each setter copies it first through copyOnWrite(),
      // so the default is never changed.
      super(ReminderEvent.DEFAULT_INSTANCE);
    }

    /**
     * A null timestamp throws NullPointerException.
     */
    public ReminderEvent$Builder setTimestamp(Timestamp value) {
      copyOnWrite();
      ((ReminderEvent) instance).setTimestamp(value);
      return this;
    }

    /**
     * Keeps only the number; a number that forNumber() later fails to map reads back as
     * UNRECOGNIZED.
     */
    public ReminderEvent$Builder setTriggerResult(TriggerResult value) {
      copyOnWrite();
      ((ReminderEvent) instance).setTriggerResult(value);
      return this;
    }

    public ReminderEvent$Builder setDepartureResult(DepartureResult value) {
      copyOnWrite();
      ((ReminderEvent) instance).setDepartureResult(value);
      return this;
    }

    public ReminderEvent$Builder setFinalLocationProviderType(LocationProviderType value) {
      copyOnWrite();
      ((ReminderEvent) instance).setFinalLocationProviderType(value);
      return this;
    }

    /**
     * Any int is stored, negatives too, and the presence bit is set even for 0.
     */
    public ReminderEvent$Builder setNumOfDepartureDetections(int value) {
      copyOnWrite();
      ((ReminderEvent) instance).setNumOfDepartureDetections(value);
      return this;
    }
}
