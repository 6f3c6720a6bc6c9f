package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LockEvent$Builder extends
    GeneratedMessageLite.Builder<
      LockEvent, LockEvent$Builder> implements
    MessageLiteOrBuilder {
  LockEvent$Builder() {
    // Starts from the shared default instance; each setter's copyOnWrite keeps that instance from
    // being changed.
    super(LockEvent.DEFAULT_INSTANCE);
  }

  /**
   * <code>optional int64 timestamp_millis = 1;</code>
   * @param value The timestampMillis to set.
   * @return This builder for chaining.
   */
  public LockEvent$Builder setTimestampMillis(long value) {
    copyOnWrite();
    instance.setTimestampMillis(value);
    return this;
  }

  /**
   * <code>optional int64 trigger_timestamp_millis = 2;</code>
   * @param value The triggerTimestampMillis to set.
   * @return This builder for chaining.
   */
  public LockEvent$Builder setTriggerTimestampMillis(long value) {
    copyOnWrite();
    instance.setTriggerTimestampMillis(value);
    return this;
  }

  /**
   * <code>optional TriggerType trigger_type = 3;</code>
   * @param value The triggerType to set.
   * @return This builder for chaining.
   */
  public LockEvent$Builder setTriggerType(LockEvent$TriggerType value) {
    // The message stores value.getNumber(), so a null value throws NullPointerException before any
    // field is set.
    copyOnWrite();
    instance.setTriggerType(value);
    return this;
  }

  /**
   * <code>optional int64 airplane_mode_timestamp_millis = 4;</code>
   * @param value The airplaneModeTimestampMillis to set.
   * @return This builder for chaining.
   */
  public LockEvent$Builder setAirplaneModeTimestampMillis(long value) {
    copyOnWrite();
    instance.setAirplaneModeTimestampMillis(value);
    return this;
  }
}
