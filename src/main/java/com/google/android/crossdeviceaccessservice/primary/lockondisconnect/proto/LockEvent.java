package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LockEvent extends GeneratedMessageLite<LockEvent, LockEvent.Builder> implements MessageLiteOrBuilder {
  private LockEvent() {
  }
  private int bitField0_;
  public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 1;
  private long timestampMillis_;
  /**
   * <code>optional int64 timestamp_millis = 1;</code>
   */
  public boolean hasTimestampMillis() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int64 timestamp_millis = 1;</code>
   */
  public long getTimestampMillis() {
    return timestampMillis_;
  }
  /**
   * <code>optional int64 timestamp_millis = 1;</code>
   */
  final void setTimestampMillis(long value) {
    bitField0_ |= 0x00000001;
    timestampMillis_ = value;
  }

  public static final int TRIGGER_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  private long triggerTimestampMillis_;
  /**
   * <code>optional int64 trigger_timestamp_millis = 2;</code>
   */
  public boolean hasTriggerTimestampMillis() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 trigger_timestamp_millis = 2;</code>
   */
  public long getTriggerTimestampMillis() {
    return triggerTimestampMillis_;
  }
  /**
   * <code>optional int64 trigger_timestamp_millis = 2;</code>
   */
  final void setTriggerTimestampMillis(long value) {
    bitField0_ |= 0x00000002;
    triggerTimestampMillis_ = value;
  }

  public static final int TRIGGER_TYPE_FIELD_NUMBER = 3;
  private int triggerType_;
  /**
   * <code>optional LockEvent.TriggerType trigger_type = 3;</code>
   */
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional LockEvent.TriggerType trigger_type = 3;</code>
   */
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.TRIGGER_UNSPECIFIED : result;
  }
  /**
   * <code>optional LockEvent.TriggerType trigger_type = 3;</code>
   */
  final void setTriggerType(TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000004;
  }

  public static final int AIRPLANE_MODE_TIMESTAMP_MILLIS_FIELD_NUMBER = 4;
  private long airplaneModeTimestampMillis_;
  /**
   * <code>optional int64 airplane_mode_timestamp_millis = 4;</code>
   */
  public boolean hasAirplaneModeTimestampMillis() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 airplane_mode_timestamp_millis = 4;</code>
   */
  public long getAirplaneModeTimestampMillis() {
    return airplaneModeTimestampMillis_;
  }
  /**
   * <code>optional int64 airplane_mode_timestamp_millis = 4;</code>
   */
  final void setAirplaneModeTimestampMillis(long value) {
    bitField0_ |= 0x00000008;
    airplaneModeTimestampMillis_ = value;
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LockEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestampMillis_",
            "triggerTimestampMillis_",
            "triggerType_",
            TriggerType.internalGetVerifier(),
            "airplaneModeTimestampMillis_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001"
              + "\u1002\u0000\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u1002\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LockEvent> parser = PARSER;
        if (parser == null) {
          synchronized (LockEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LockEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw null;
    }
  }


  static final LockEvent DEFAULT_INSTANCE;
  static {
    LockEvent defaultInstance = new LockEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        LockEvent.class, defaultInstance);
  }

  public static LockEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LockEvent> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LockEvent, LockEvent.Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional int64 timestamp_millis = 1;</code>
     */
    public Builder setTimestampMillis(long value) {
      copyOnWrite();
      instance.setTimestampMillis(value);
      return this;
    }

    /**
     * <code>optional int64 trigger_timestamp_millis = 2;</code>
     */
    public Builder setTriggerTimestampMillis(long value) {
      copyOnWrite();
      instance.setTriggerTimestampMillis(value);
      return this;
    }

    /**
     * <code>optional LockEvent.TriggerType trigger_type = 3;</code>
     */
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }

    /**
     * <code>optional int64 airplane_mode_timestamp_millis = 4;</code>
     */
    public Builder setAirplaneModeTimestampMillis(long value) {
      copyOnWrite();
      instance.setAirplaneModeTimestampMillis(value);
      return this;
    }
  }

  public enum TriggerType
      implements Internal.EnumLite {
    /**
     * <code>TRIGGER_UNSPECIFIED = 0;</code>
     */
    TRIGGER_UNSPECIFIED(0),
    /**
     * <code>TRIGGER_BT_DISCONNECTION = 1;</code>
     */
    TRIGGER_BT_DISCONNECTION(1),
    /**
     * <code>TRIGGER_BT_OFF = 2;</code>
     */
    TRIGGER_BT_OFF(2),
    /**
     * <code>TRIGGER_APM_ON = 3;</code>
     */
    TRIGGER_APM_ON(3),
    /**
     * <code>TRIGGER_PERMISSION_REVOKED = 4;</code>
     */
    TRIGGER_PERMISSION_REVOKED(4),
    ;

    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return TRIGGER_UNSPECIFIED;
        case 1: return TRIGGER_BT_DISCONNECTION;
        case 2: return TRIGGER_BT_OFF;
        case 3: return TRIGGER_APM_ON;
        case 4: return TRIGGER_PERMISSION_REVOKED;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<
        TriggerType> internalValueMap =
          new Internal.EnumLiteMap<TriggerType>() {
            @Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    private static final class TriggerTypeVerifier implements
        Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new TriggerTypeVerifier();
            private TriggerTypeVerifier() {
            }
            @Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          }

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }
  }

}
