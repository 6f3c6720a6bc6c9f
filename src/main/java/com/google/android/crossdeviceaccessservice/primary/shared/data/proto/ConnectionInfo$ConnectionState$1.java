package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.Internal$EnumLiteMap;

class ConnectionInfo$ConnectionState$1 implements Internal$EnumLiteMap
{
  @Override // com.google.protobuf.Internal$EnumLiteMap
  public ConnectionInfo$ConnectionState findValueByNumber(int i)
  {
    // Yields null for any number outside 0 to 2.
    return ConnectionInfo$ConnectionState.forNumber(i);
  }
}
