package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LeftBehindSession$Builder extends GeneratedMessageLite.Builder<LeftBehindSession, LeftBehindSession$Builder> implements MessageLiteOrBuilder {
    // Construct using com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession.newBuilder()
    LeftBehindSession$Builder() {
      // Starts on the shared default instance; copyOnWrite() in each setter copies it first, so
      // the default is never changed.
      super(LeftBehindSession.DEFAULT_INSTANCE);
    }

    /**
     * A null value throws NullPointerException; any other value sets the presence bit read by
     * hasTriggerEvent().
     */
    public LeftBehindSession$Builder setTriggerEvent(TriggerEvent value) {
      copyOnWrite();
      ((LeftBehindSession) instance).setTriggerEvent(value);
      return this;
    }

    public LeftBehindSession$Builder setReminderEvent(ReminderEvent value) {
      copyOnWrite();
      ((LeftBehindSession) instance).setReminderEvent(value);
      return this;
    }

    public LeftBehindSession$Builder setReminderInteractionEvent(ReminderInteractionEvent value) {
      copyOnWrite();
      ((LeftBehindSession) instance).setReminderInteractionEvent(value);
      return this;
    }
}
