package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.Internal$EnumLiteMap;

class DeviceLockInfo$DeviceLockState$1 implements Internal$EnumLiteMap
{
  @Override // com.google.protobuf.Internal$EnumLiteMap
  public DeviceLockInfo$DeviceLockState findValueByNumber(int i)
  {
    // Yields null, not UNRECOGNIZED, for numbers outside 0 to 2.
    return DeviceLockInfo$DeviceLockState.forNumber(i);
  }
}
