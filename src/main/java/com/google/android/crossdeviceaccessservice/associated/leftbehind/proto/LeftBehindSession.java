package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Contains information about processed reminder sessions. */
public final class LeftBehindSession extends GeneratedMessageLite<LeftBehindSession, LeftBehindSession.Builder> implements MessageLiteOrBuilder {
  static final LeftBehindSession DEFAULT_INSTANCE = new LeftBehindSession();

  private int bitField0_;

  public static final int REMINDER_EVENT_FIELD_NUMBER = 2;

  private ReminderEvent reminderEvent_;

  public static final int REMINDER_INTERACTION_EVENT_FIELD_NUMBER = 3;

  private ReminderInteractionEvent reminderInteractionEvent_;

  public static final int TRIGGER_EVENT_FIELD_NUMBER = 1;

  private TriggerEvent triggerEvent_;

  private LeftBehindSession() {
  }

  public boolean hasTriggerEvent() {
    return (bitField0_ & 1) != 0;
  }

  public TriggerEvent getTriggerEvent() {
    TriggerEvent result = triggerEvent_;
    return result == null ? TriggerEvent.getDefaultInstance() : result;
  }

  @SuppressWarnings("unused")
  final void setTriggerEvent(TriggerEvent value) {
    value.getClass();
    triggerEvent_ = value;
    bitField0_ |= 1;
  }

  public boolean hasReminderEvent() {
    return (bitField0_ & 2) != 0;
  }

  public ReminderEvent getReminderEvent() {
    ReminderEvent result = reminderEvent_;
    return result == null ? ReminderEvent.getDefaultInstance() : result;
  }

  @SuppressWarnings("unused")
  final void setReminderEvent(ReminderEvent value) {
    value.getClass();
    reminderEvent_ = value;
    bitField0_ |= 2;
  }

  public boolean hasReminderInteractionEvent() {
    return (bitField0_ & 4) != 0;
  }

  public ReminderInteractionEvent getReminderInteractionEvent() {
    ReminderInteractionEvent result = reminderInteractionEvent_;
    return result == null ? ReminderInteractionEvent.getDefaultInstance() : result;
  }

  @SuppressWarnings("unused")
  final void setReminderInteractionEvent(ReminderInteractionEvent value) {
    value.getClass();
    reminderInteractionEvent_ = value;
    bitField0_ |= 4;
  }

  public static LeftBehindSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LeftBehindSession.Builder newBuilder() {
    return (LeftBehindSession.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LeftBehindSession();

      case NEW_BUILDER:
        return new LeftBehindSession.Builder();

      case BUILD_MESSAGE_INFO:
          {
            Object[] objects = new Object[] {
              "bitField0_",
              "triggerEvent_",
              "reminderEvent_",
              "reminderInteractionEvent_",
            };
            String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
                + "\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case GET_PARSER:
        {
          com.google.protobuf.Parser<LeftBehindSession> parser = PARSER;
          if (parser == null) {
            synchronized (LeftBehindSession.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LeftBehindSession>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);

      default:
          throw new NullPointerException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(LeftBehindSession.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<LeftBehindSession> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<LeftBehindSession, Builder> implements MessageLiteOrBuilder {
      // Construct using com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.LeftBehindSession.newBuilder()
      Builder() {
        // Starts on the shared default instance; copyOnWrite() in each setter copies it first, so
        // the default is never changed.
        super(LeftBehindSession.DEFAULT_INSTANCE);
      }

      /**
       * A null value throws NullPointerException; any other value sets the presence bit read by
       * hasTriggerEvent().
       */
      public Builder setTriggerEvent(TriggerEvent value) {
        copyOnWrite();
        instance.setTriggerEvent(value);
        return this;
      }

      public Builder setReminderEvent(ReminderEvent value) {
        copyOnWrite();
        instance.setReminderEvent(value);
        return this;
      }

      public Builder setReminderInteractionEvent(ReminderInteractionEvent value) {
        copyOnWrite();
        instance.setReminderInteractionEvent(value);
        return this;
      }
  }
}
