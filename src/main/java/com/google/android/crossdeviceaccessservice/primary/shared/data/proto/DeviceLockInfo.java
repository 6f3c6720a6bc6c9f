package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceLockInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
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

  public DeviceLockInfo$DeviceLockState getDeviceLockState()
  {
    DeviceLockInfo$DeviceLockState forNumber = DeviceLockInfo$DeviceLockState.forNumber(deviceLockState_);
    return forNumber == null ? DeviceLockInfo$DeviceLockState.UNRECOGNIZED : forNumber;
  }

  final void setDeviceLockState(DeviceLockInfo$DeviceLockState deviceLockInfo_DeviceLockState)
  {
    deviceLockState_ = deviceLockInfo_DeviceLockState.getNumber();
  }

  public long getLastStateChangeTimestampMillis()
  {
    return lastStateChangeTimestampMillis_;
  }

  final void setLastStateChangeTimestampMillis(long l)
  {
    lastStateChangeTimestampMillis_ = l;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2)
  {
    switch (method)
    {
      case NEW_MUTABLE_INSTANCE:
          return new DeviceLockInfo();
      case NEW_BUILDER:
          return new DeviceLockInfo$Builder();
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
                          parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
