package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import com.google.protobuf.GeneratedMessageLite;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DisconnectionReason;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

/** Defines a message to log triggers of the left behind reminder. */
public final class TriggerEvent extends GeneratedMessageLite<TriggerEvent, TriggerEvent.Builder> implements MessageLiteOrBuilder {
    /**
     * Timestamp for the trigger event
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * The reason for the disconnection.
     */
    public static final int DISCONNECTION_REASON_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    static final TriggerEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private Timestamp timestamp_;
    private int disconnectionReason_;

    private TriggerEvent() {
    }

    static {
        TriggerEvent triggerEvent = new TriggerEvent();
        DEFAULT_INSTANCE = triggerEvent;
        GeneratedMessageLite.registerDefaultInstance(TriggerEvent.class, triggerEvent);
    }

    /**
     * Whether the time of the trigger event is set.
     */
    public boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    /**
     * Time of the trigger event, or the default instance when unset.
     */
    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }

    /**
     * Sets the time of the trigger event.
     */
    final void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        timestamp_ = timestamp;
        bitField0_ |= 1;
    }

    /**
     * The reason for the disconnection.
     */
    public DisconnectionReason getDisconnectionReason() {
        DisconnectionReason result = DisconnectionReason.forNumber(disconnectionReason_);
        return result == null ? DisconnectionReason.UNRECOGNIZED : result;
    }

    /**
     * The reason for the disconnection.
     */
    final void setDisconnectionReason(DisconnectionReason disconnectReason) {
        disconnectionReason_ = disconnectReason.getNumber();
        bitField0_ |= 2;
    }

    /**
     * Creates a new builder for this message.
     */
    public static TriggerEvent.Builder newBuilder() {
        return (TriggerEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new TriggerEvent();
        case NEW_BUILDER:
            return new TriggerEvent.Builder();
        case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "timestamp_", "disconnectionReason_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001", objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(TriggerEvent.class) {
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

    public static TriggerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  /** Builder for {@link TriggerEvent}. */
  public static final class Builder extends GeneratedMessageLite.Builder<TriggerEvent, TriggerEvent.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(TriggerEvent.DEFAULT_INSTANCE);
      }

      /**
       * Sets the time of the trigger event.
       */
      public Builder setTimestamp(Timestamp value) {
          // Copy before mutating so previously built messages keep their values. A null value throws
          // in the message's setter.
          copyOnWrite();
          instance.setTimestamp(value);
          return this;
      }

      /**
       * The reason for the disconnection.
       */
      public Builder setDisconnectionReason(DisconnectionReason value) {
          // A null reason throws when its number is read.
          copyOnWrite();
          instance.setDisconnectionReason(value);
          return this;
      }
  }
}
