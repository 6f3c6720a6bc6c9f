package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceLockInfo extends GeneratedMessageLite<DeviceLockInfo, DeviceLockInfo.Builder> implements MessageLiteOrBuilder {
  public static final int DEVICE_LOCK_STATE_FIELD_NUMBER = 1;
  public static final int LAST_STATE_CHANGE_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  static final DeviceLockInfo DEFAULT_INSTANCE;
  private int deviceLockState_;
  private long lastStateChangeTimestampMillis_;

  static
  {
    DEFAULT_INSTANCE = new DeviceLockInfo();
    GeneratedMessageLite.registerDefaultInstance(DeviceLockInfo.class, DEFAULT_INSTANCE);
  }

  private DeviceLockInfo() {}

  public DeviceLockInfo.DeviceLockState getDeviceLockState()
  {
    DeviceLockInfo.DeviceLockState forNumber = DeviceLockInfo.DeviceLockState.forNumber(deviceLockState_);
    return forNumber == null ? DeviceLockInfo.DeviceLockState.UNRECOGNIZED : forNumber;
  }

  final void setDeviceLockState(DeviceLockInfo.DeviceLockState value)
  {
    deviceLockState_ = value.getNumber();
  }

  public long getLastStateChangeTimestampMillis()
  {
    return lastStateChangeTimestampMillis_;
  }

  final void setLastStateChangeTimestampMillis(long value)
  {
    lastStateChangeTimestampMillis_ = value;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
      case NEW_MUTABLE_INSTANCE:
          return new DeviceLockInfo();
      case NEW_BUILDER:
          return new DeviceLockInfo.Builder();
      case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0002", new Object[] { "deviceLockState_", "lastStateChangeTimestampMillis_" });
      case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
      case GET_PARSER:
          {
              Parser parser = PARSER;
              if (parser == null)
              {
                  synchronized (DeviceLockInfo.class)
                  {
                      parser = PARSER;
                      if (parser == null)
                      {
                          parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                          PARSER = parser;
                      }
                  }
              }
              return parser;
          }
      case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
      default:
          throw null;
    }
  }

  public static DeviceLockInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<DeviceLockInfo, DeviceLockInfo.Builder> implements MessageLiteOrBuilder
  {
    Builder()
    {
      super(DeviceLockInfo.DEFAULT_INSTANCE);
    }

    public Builder setDeviceLockState(DeviceLockInfo.DeviceLockState value)
    {
      // A null state throws NullPointerException inside setDeviceLockState, after the copy is made.
      copyOnWrite();
      instance.setDeviceLockState(value);
      return this;
    }

    public Builder setLastStateChangeTimestampMillis(long value)
    {
      // Any long is stored as given, with no range check.
      copyOnWrite();
      instance.setLastStateChangeTimestampMillis(value);
      return this;
    }
  }

  /**
   * Numbers 0 to 2 are the stored wire values; UNRECOGNIZED marks any other number.
   */
  public enum DeviceLockState implements Internal.EnumLite {
    LOCK_STATE_UNKNOWN(0),
    LOCK_STATE_LOCKED(1),
    LOCK_STATE_UNLOCKED(2),
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap internalValueMap;
    private final int value;

    static {
      internalValueMap = new Internal.EnumLiteMap() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public DeviceLockState findValueByNumber(int i)
        {
          // Yields null, not UNRECOGNIZED, for numbers outside 0 to 2.
          return DeviceLockState.forNumber(i);
        }
      };
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber()
    {
      // The -1 held by UNRECOGNIZED is never returned as a number.
      if (this != UNRECOGNIZED)
      {
        return value;
      }
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null for unknown numbers; DeviceLockInfo.getDeviceLockState turns that null into
     * UNRECOGNIZED.
     */
    public static DeviceLockState forNumber(int i)
    {
      if (i != 0)
      {
        if (i != 1)
        {
          if (i != 2)
          {
            return null;
          }
          return LOCK_STATE_UNLOCKED;
        }
        return LOCK_STATE_LOCKED;
      }
      return LOCK_STATE_UNKNOWN;
    }

    private DeviceLockState(int value)
    {
      this.value = value;
    }
  }
}
