package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceLockInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder
{
  DeviceLockInfo$Builder()
  {
    super(DeviceLockInfo.DEFAULT_INSTANCE);
  }

  public DeviceLockInfo$Builder setDeviceLockState(DeviceLockInfo$DeviceLockState deviceLockInfo_DeviceLockState)
  {
    // A null state throws NullPointerException inside setDeviceLockState, after the copy is made.
    copyOnWrite();
    ((DeviceLockInfo)instance).setDeviceLockState(deviceLockInfo_DeviceLockState);
    return this;
  }

  public DeviceLockInfo$Builder setLastStateChangeTimestampMillis(long l)
  {
    // Any long is stored as given, with no range check.
    copyOnWrite();
    ((DeviceLockInfo)instance).setLastStateChangeTimestampMillis(l);
    return this;
  }
}
