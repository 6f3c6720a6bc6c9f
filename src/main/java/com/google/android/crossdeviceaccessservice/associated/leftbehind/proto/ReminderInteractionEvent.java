package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DismissalReason;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/** Defines a message to store user interaction with the device left behind reminder. */
public final class ReminderInteractionEvent extends GeneratedMessageLite<ReminderInteractionEvent, ReminderInteractionEvent.Builder> implements MessageLiteOrBuilder {
    /**
     * Timestamp for the user interaction event
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * The reason the reminder was dismissed.
     */
    public static final int DISMISSAL_REASON_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    static final ReminderInteractionEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private Timestamp timestamp_;
    private int dismissalReason_;

    private ReminderInteractionEvent() {
    }

    static {
        ReminderInteractionEvent reminderInteractionEvent = new ReminderInteractionEvent();
        DEFAULT_INSTANCE = reminderInteractionEvent;
        GeneratedMessageLite.registerDefaultInstance(ReminderInteractionEvent.class, reminderInteractionEvent);
    }

    /**
     * Whether the time of the user interaction event is set.
     */
    public boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    /**
     * Time of the user interaction event, or the default instance when unset.
     */
    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    /**
     * Sets the time of the user interaction event.
     */
    final void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        timestamp_ = timestamp;
        bitField0_ |= 1;
    }

    /**
     * The reason the reminder was dismissed.
     */
    public DismissalReason getDismissalReason() {
        DismissalReason result = DismissalReason.forNumber(dismissalReason_);
        return result == null ? DismissalReason.UNRECOGNIZED : result;
    }

    /**
     * The reason the reminder was dismissed.
     */
    final void setDismissalReason(DismissalReason dismissReason) {
        dismissalReason_ = dismissReason.getNumber();
        bitField0_ |= 2;
    }

    /**
     * Creates a new builder for this message.
     */
    public static ReminderInteractionEvent.Builder newBuilder() {
        return (ReminderInteractionEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new ReminderInteractionEvent();
        case NEW_BUILDER:
            return new ReminderInteractionEvent.Builder();
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "timestamp_", "dismissalReason_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001", objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(ReminderInteractionEvent.class) {
            	    parser = PARSER;
                    if (parser == null) {
                	    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                	    PARSER = parser;
            	    }
                }
            }
            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
        default:
            throw null;
        }
    }

    public static ReminderInteractionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  /** Builder for {@link ReminderInteractionEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<ReminderInteractionEvent, ReminderInteractionEvent.Builder> implements MessageLiteOrBuilder {
      /**
       * Starts from the default instance, so unset fields read as their defaults.
       */
      Builder() {
          super(ReminderInteractionEvent.DEFAULT_INSTANCE);
      }

      /**
       * Sets the time of the user interaction event.
       */
      public Builder setTimestamp(Timestamp value) {
          // Copies the shared instance before mutating it, so messages already built from this
          // builder keep their values. A null value throws in the message's setter.
          copyOnWrite();
          instance.setTimestamp(value);
          return this;
      }

      /**
       * The reason the reminder was dismissed.
       */
      public Builder setDismissalReason(DismissalReason value) {
          copyOnWrite();
          instance.setDismissalReason(value);
          return this;
      }
  }
}
