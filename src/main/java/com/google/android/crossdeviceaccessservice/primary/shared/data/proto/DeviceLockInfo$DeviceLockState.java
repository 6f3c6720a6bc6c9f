package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

import okio.Buffer$$ExternalSyntheticBUOutline3;

/**
 * Numbers 0 to 2 are the stored wire values; UNRECOGNIZED marks any other number.
 */
public enum DeviceLockInfo$DeviceLockState implements Internal$EnumLite {
  LOCK_STATE_UNKNOWN(0),
  LOCK_STATE_LOCKED(1),
  LOCK_STATE_UNLOCKED(2),
  UNRECOGNIZED(-1);

  private static final Internal$EnumLiteMap internalValueMap;
  private final int value;

  static {
    internalValueMap = new DeviceLockInfo$DeviceLockState$1();
  }

  @Override // com.google.protobuf.Internal$EnumLite
  public final int getNumber()
  {
    // The -1 held by UNRECOGNIZED is never returned as a number.
    if (this != UNRECOGNIZED)
    {
      return value;
    }
    Buffer$$ExternalSyntheticBUOutline3.m("Can't get the number of an unknown enum value.");
    return 0;
  }

  /**
   * Returns null for unknown numbers; DeviceLockInfo.getDeviceLockState turns that null into
   * UNRECOGNIZED.
   */
  public static DeviceLockInfo$DeviceLockState forNumber(int i)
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

  private DeviceLockInfo$DeviceLockState(int value)
  {
    this.value = value;
  }
}
