package com.google.android.crossdeviceaccessservice.associated.leftbehind.proto;

import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.DepartureResult;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.LocationProviderType;
import android.hardware.google.pixel.vendor.enums.cdas.leftbehind.TriggerResult;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/** Contains information about processed reminders. */
public final class ReminderEvent extends GeneratedMessageLite<ReminderEvent, ReminderEvent.Builder> implements MessageLiteOrBuilder {
  static final ReminderEvent DEFAULT_INSTANCE = new ReminderEvent();

  public static final int DEPARTURE_RESULT_FIELD_NUMBER = 3;

  private int departureResult_;

  public static final int FINAL_LOCATION_PROVIDER_TYPE_FIELD_NUMBER = 4;

  private int finalLocationProviderType_;

  public static final int NUM_OF_DEPARTURE_DETECTIONS_FIELD_NUMBER = 5;

  private int numOfDepartureDetections_;

  public static final int TIMESTAMP_FIELD_NUMBER = 1;

  private Timestamp timestamp_;

  public static final int TRIGGER_RESULT_FIELD_NUMBER = 2;

  private int triggerResult_;

  private ReminderEvent() {
  }

  private int bitField0_;

  public boolean hasTimestamp() {
    return (bitField0_ & 1) != 0;
  }

  public Timestamp getTimestamp() {
    Timestamp result = timestamp_;
    return result == null ? Timestamp.getDefaultInstance() : result;
  }

  @SuppressWarnings("unused")
  final void setTimestamp(Timestamp value) {
    value.getClass();
    timestamp_ = value;
    bitField0_ |= 1;
  }

  public TriggerResult getTriggerResult() {
    TriggerResult result = TriggerResult.forNumber(triggerResult_);
    return result == null ? TriggerResult.UNRECOGNIZED : result;
  }

  @SuppressWarnings("unused")
  final void setTriggerResult(TriggerResult value) {
    triggerResult_ = value.getNumber();
    bitField0_ |= 2;
  }

  public DepartureResult getDepartureResult() {
    DepartureResult result = DepartureResult.forNumber(departureResult_);
    return result == null ? DepartureResult.UNRECOGNIZED : result;
  }

  @SuppressWarnings("unused")
  final void setDepartureResult(DepartureResult value) {
    departureResult_ = value.getNumber();
    bitField0_ |= 4;
  }

  public LocationProviderType getFinalLocationProviderType() {
    LocationProviderType result = LocationProviderType.forNumber(finalLocationProviderType_);
    return result == null ? LocationProviderType.UNRECOGNIZED : result;
  }

  @SuppressWarnings("unused")
  final void setFinalLocationProviderType(LocationProviderType value) {
    finalLocationProviderType_ = value.getNumber();
    bitField0_ |= 8;
  }

  public int getNumOfDepartureDetections() {
    return numOfDepartureDetections_;
  }

  @SuppressWarnings("unused")
  final void setNumOfDepartureDetections(int value) {
    bitField0_ |= 16;
    numOfDepartureDetections_ = value;
  }

  public static ReminderEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReminderEvent.Builder newBuilder() {
    return (ReminderEvent.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ReminderEvent();

      case NEW_BUILDER:
        return new ReminderEvent.Builder();

      case BUILD_MESSAGE_INFO:
          {
            Object[] objects = new Object[] {
              "bitField0_",
              "timestamp_",
              "triggerResult_",
              "departureResult_",
              "finalLocationProviderType_",
              "numOfDepartureDetections_",
            };
            String info =
                "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
                + "\u0001\u1009\u0000\u0002\u100c\u0001\u0003\u100c\u0002\u0004"
                + "\u100c\u0003\u0005\u1004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case GET_PARSER:
        {
          com.google.protobuf.Parser<ReminderEvent> parser = PARSER;
          if (parser == null) {
            synchronized (ReminderEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ReminderEvent>(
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
    GeneratedMessageLite.registerDefaultInstance(ReminderEvent.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<ReminderEvent> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<ReminderEvent, Builder> implements MessageLiteOrBuilder {
      // Construct using com.google.android.crossdeviceaccessservice.associated.leftbehind.proto.ReminderEvent.newBuilder()
      Builder() {
        // Starts on the shared default instance; each setter copies it first through copyOnWrite(),
        // so the default is never changed.
        super(ReminderEvent.DEFAULT_INSTANCE);
      }

      /**
       * A null timestamp throws NullPointerException.
       */
      public Builder setTimestamp(Timestamp value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      /**
       * Keeps only the number; a number that forNumber() later fails to map reads back as
       * UNRECOGNIZED.
       */
      public Builder setTriggerResult(TriggerResult value) {
        copyOnWrite();
        instance.setTriggerResult(value);
        return this;
      }

      public Builder setDepartureResult(DepartureResult value) {
        copyOnWrite();
        instance.setDepartureResult(value);
        return this;
      }

      public Builder setFinalLocationProviderType(LocationProviderType value) {
        copyOnWrite();
        instance.setFinalLocationProviderType(value);
        return this;
      }

      /**
       * Any int is stored, negatives too, and the presence bit is set even for 0.
       */
      public Builder setNumOfDepartureDetections(int value) {
        copyOnWrite();
        instance.setNumOfDepartureDetections(value);
        return this;
      }
  }
}
