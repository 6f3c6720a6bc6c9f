package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import java.util.List;

public final class CrossDeviceAccessServiceSensorEvent extends GeneratedMessageLite<CrossDeviceAccessServiceSensorEvent, CrossDeviceAccessServiceSensorEvent.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int SENSOR_ACCURACY_FIELD_NUMBER = 3;
    public static final int SENSOR_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int SENSOR_TYPE_FIELD_NUMBER = 1;
    public static final int SENSOR_VALUES_FIELD_NUMBER = 4;
    static final CrossDeviceAccessServiceSensorEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int sensorAccuracy_;
    private Timestamp sensorTimestamp_;
    private int sensorType_;
    private Internal.FloatList sensorValues_ = GeneratedMessageLite.emptyFloatList();

    private CrossDeviceAccessServiceSensorEvent() {
    }

    public CrossDeviceAccessServiceSensorEvent.SensorType getSensorType() {
        CrossDeviceAccessServiceSensorEvent.SensorType forNumber = CrossDeviceAccessServiceSensorEvent.SensorType.forNumber(this.sensorType_);
        return forNumber == null ? CrossDeviceAccessServiceSensorEvent.SensorType.TYPE_UNSUPPORTED : forNumber;
    }

    final void setSensorType(CrossDeviceAccessServiceSensorEvent.SensorType sensorType) {
        this.sensorType_ = sensorType.getNumber();
        this.bitField0_ |= 1;
    }

    public Timestamp getSensorTimestamp() {
        Timestamp timestamp = this.sensorTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    final void setSensorTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.sensorTimestamp_ = timestamp;
        this.bitField0_ |= 2;
    }

    public CrossDeviceAccessServiceSensorEvent.SensorAccuracy getSensorAccuracy() {
        CrossDeviceAccessServiceSensorEvent.SensorAccuracy forNumber = CrossDeviceAccessServiceSensorEvent.SensorAccuracy.forNumber(this.sensorAccuracy_);
        return forNumber == null ? CrossDeviceAccessServiceSensorEvent.SensorAccuracy.SENSOR_STATUS_UNRELIABLE : forNumber;
    }

    final void setSensorAccuracy(CrossDeviceAccessServiceSensorEvent.SensorAccuracy sensorAccuracy) {
        this.sensorAccuracy_ = sensorAccuracy.getNumber();
        this.bitField0_ |= 4;
    }

    public List<Float> getSensorValuesList() {
        return this.sensorValues_;
    }

    private void ensureSensorValuesIsMutable() {
        Internal.FloatList floatList = this.sensorValues_;
        if (!floatList.isModifiable()) {
            this.sensorValues_ = GeneratedMessageLite.mutableCopy(floatList);
        }
    }

    final void addAllSensorValues(Iterable<? extends Float> iterable) {
        ensureSensorValuesIsMutable();
        AbstractMessageLite.addAll(iterable, this.sensorValues_);
    }

    public static CrossDeviceAccessServiceSensorEvent.Builder newBuilder() {
        return (CrossDeviceAccessServiceSensorEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceAccessServiceSensorEvent();
            case NEW_BUILDER:
                return new CrossDeviceAccessServiceSensorEvent.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0003\u0001\u1d0c\u0000\u0002\u1509\u0001\u0003\u1d0c\u0002\u0004\u0013", new Object[]{"bitField0_", "sensorType_", CrossDeviceAccessServiceSensorEvent.SensorType.internalGetVerifier(), "sensorTimestamp_", "sensorAccuracy_", CrossDeviceAccessServiceSensorEvent.SensorAccuracy.internalGetVerifier(), "sensorValues_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceAccessServiceSensorEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw null;
        }
    }

    static {
        CrossDeviceAccessServiceSensorEvent crossDeviceAccessServiceSensorEvent = new CrossDeviceAccessServiceSensorEvent();
        DEFAULT_INSTANCE = crossDeviceAccessServiceSensorEvent;
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceSensorEvent.class, crossDeviceAccessServiceSensorEvent);
    }

    public static CrossDeviceAccessServiceSensorEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  /**
   * Builder that edits its own copy of a CrossDeviceAccessServiceSensorEvent through the message's
   * package-private setters.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceAccessServiceSensorEvent, CrossDeviceAccessServiceSensorEvent.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(CrossDeviceAccessServiceSensorEvent.DEFAULT_INSTANCE);
      }

      public Builder setSensorType(CrossDeviceAccessServiceSensorEvent.SensorType sensorType) {
          // Copy before each change so a message already returned by build() stays unchanged.
          copyOnWrite();
          instance.setSensorType(sensorType);
          return this;
      }

      public Builder setSensorTimestamp(Timestamp timestamp) {
          // A null timestamp throws NullPointerException in the message setter.
          copyOnWrite();
          instance.setSensorTimestamp(timestamp);
          return this;
      }

      public Builder setSensorAccuracy(CrossDeviceAccessServiceSensorEvent.SensorAccuracy sensorAccuracy) {
          copyOnWrite();
          instance.setSensorAccuracy(sensorAccuracy);
          return this;
      }

      /**
       * Appends to any values already present rather than replacing them.
       */
      public Builder addAllSensorValues(Iterable<? extends Float> iterable) {
          copyOnWrite();
          instance.addAllSensorValues(iterable);
          return this;
      }
  }

  public enum SensorAccuracy implements Internal.EnumLite {
      SENSOR_STATUS_UNRELIABLE(0),
      SENSOR_STATUS_ACCURACY_LOW(1),
      SENSOR_STATUS_ACCURACY_MEDIUM(2),
      SENSOR_STATUS_ACCURACY_HIGH(3),
      /**
       * This is the only negative number. Declaration order is not number order, so ordinal() is 4
       * here against number -1.
       */
      SENSOR_STATUS_NO_CONTACT(-1);
    
      private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
          @Override
          public SensorAccuracy findValueByNumber(int number) {
            return SensorAccuracy.forNumber(number);
          }
      };
      private final int value;

      @Override // com.google.protobuf.Internal.EnumLite
      public final int getNumber() {
          return this.value;
      }

      /**
       * Returns null for any number outside -1 to 3. The message getter turns that null into
       * SENSOR_STATUS_UNRELIABLE.
       */
      public static SensorAccuracy forNumber(int i) {
          if (i == -1) {
              return SENSOR_STATUS_NO_CONTACT;
          }
          if (i == 0) {
              return SENSOR_STATUS_UNRELIABLE;
          }
          if (i == 1) {
              return SENSOR_STATUS_ACCURACY_LOW;
          }
          if (i == 2) {
              return SENSOR_STATUS_ACCURACY_MEDIUM;
          }
          if (i != 3) {
              return null;
          }
          return SENSOR_STATUS_ACCURACY_HIGH;
      }

      /**
       * Passed into the message's field table so parsing can check accuracy numbers.
       */
      public static Internal.EnumVerifier internalGetVerifier() {
          return CrossDeviceAccessServiceSensorEvent.SensorAccuracy.SensorAccuracyVerifier.INSTANCE;
      }

      private SensorAccuracy(int i) {
          this.value = i;
      }

    static final class SensorAccuracyVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SensorAccuracyVerifier();

        private SensorAccuracyVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True exactly where forNumber maps the number, so -1 through 3 pass and 4 fails.
            return SensorAccuracy.forNumber(i) != null;
        }
    }
  }

  /**
   * Wire numbers run 0 to 21, then 28, 31, 34 and 35. From the 23rd constant on, ordinal() no longer
   * equals getNumber().
   */
  public enum SensorType implements Internal.EnumLite {
      TYPE_UNSUPPORTED(0),
      TYPE_ACCELEROMETER(1),
      TYPE_MAGNETIC_FIELD(2),
      TYPE_ORIENTATION(3),
      TYPE_GYROSCOPE(4),
      TYPE_LIGHT(5),
      TYPE_PRESSURE(6),
      TYPE_TEMPERATURE(7),
      TYPE_PROXIMITY(8),
      TYPE_GRAVITY(9),
      TYPE_LINEAR_ACCELERATION(10),
      TYPE_ROTATION_VECTOR(11),
      TYPE_RELATIVE_HUMIDITY(12),
      TYPE_AMBIENT_TEMPERATURE(13),
      TYPE_MAGNETIC_FIELD_UNCALIBRATED(14),
      TYPE_GAME_ROTATION_VECTOR(15),
      TYPE_GYROSCOPE_UNCALIBRATED(16),
      TYPE_SIGNIFICANT_MOTION(17),
      TYPE_STEP_DETECTOR(18),
      TYPE_STEP_COUNTER(19),
      TYPE_GEOMAGNETIC_ROTATION_VECTOR(20),
      TYPE_HEART_RATE(21),
      TYPE_POSE_6DOF(28),
      TYPE_LOW_LATENCY_OFFBODY_DETECT(34),
      TYPE_ACCELEROMETER_UNCALIBRATED(35),
      /**
       * Declared last but numbered 31, so its ordinal is 25. Reordering constants changes ordinals,
       * never wire numbers.
       */
      TYPE_HEART_BEAT(31);
    
      private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
          @Override
          public SensorType findValueByNumber(int number) {
            return SensorType.forNumber(number);
          }
      };
      private final int value;

      @Override // com.google.protobuf.Internal.EnumLite
      public final int getNumber() {
          return this.value;
      }

      /**
       * Returns null for the gaps 22 to 27, 29, 30, 32 and 33, and for anything below 0 or above 35.
       * The message getter reads that null as TYPE_UNSUPPORTED, the same as 0.
       */
      public static SensorType forNumber(int i) {
          if (i == 0) {
              return TYPE_UNSUPPORTED;
          }
          if (i == 1) {
              return TYPE_ACCELEROMETER;
          }
          if (i == 2) {
              return TYPE_MAGNETIC_FIELD;
          }
          if (i == 3) {
              return TYPE_ORIENTATION;
          }
          if (i == 4) {
              return TYPE_GYROSCOPE;
          }
          if (i == 5) {
              return TYPE_LIGHT;
          }
          if (i == 6) {
              return TYPE_PRESSURE;
          }
          if (i == 7) {
              return TYPE_TEMPERATURE;
          }
          if (i == 8) {
              return TYPE_PROXIMITY;
          }
          if (i == 9) {
              return TYPE_GRAVITY;
          }
          if (i == 10) {
              return TYPE_LINEAR_ACCELERATION;
          }
          if (i == 11) {
              return TYPE_ROTATION_VECTOR;
          }
          if (i == 12) {
              return TYPE_RELATIVE_HUMIDITY;
          }
          if (i == 13) {
              return TYPE_AMBIENT_TEMPERATURE;
          }
          if (i == 14) {
              return TYPE_MAGNETIC_FIELD_UNCALIBRATED;
          }
          if (i == 15) {
              return TYPE_GAME_ROTATION_VECTOR;
          }
          if (i == 16) {
              return TYPE_GYROSCOPE_UNCALIBRATED;
          }
          if (i == 17) {
              return TYPE_SIGNIFICANT_MOTION;
          }
          if (i == 18) {
              return TYPE_STEP_DETECTOR;
          }
          if (i == 19) {
              return TYPE_STEP_COUNTER;
          }
          if (i == 20) {
              return TYPE_GEOMAGNETIC_ROTATION_VECTOR;
          }
          if (i == 21) {
              return TYPE_HEART_RATE;
          }
          if (i == 28) {
              return TYPE_POSE_6DOF;
          }
          if (i == 31) {
              return TYPE_HEART_BEAT;
          }
          if (i == 34) {
              return TYPE_LOW_LATENCY_OFFBODY_DETECT;
          }
          // Every number not matched above, negatives included, returns null here.
          if (i != 35) {
              return null;
          }
          return TYPE_ACCELEROMETER_UNCALIBRATED;
      }

      /**
       * Passed into the message's field table so parsing can check type numbers.
       */
      public static Internal.EnumVerifier internalGetVerifier() {
          return CrossDeviceAccessServiceSensorEvent.SensorType.SensorTypeVerifier.INSTANCE;
      }

      private SensorType(int i) {
          this.value = i;
      }

    static final class SensorTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SensorTypeVerifier();

        private SensorTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            // True exactly where forNumber maps the number, so 22 and 29 both fail.
            return SensorType.forNumber(i) != null;
        }
    }
  }
}
