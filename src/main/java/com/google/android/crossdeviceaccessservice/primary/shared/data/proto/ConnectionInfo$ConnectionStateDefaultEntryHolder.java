package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

abstract class ConnectionInfo$ConnectionStateDefaultEntryHolder
{
  static final MapEntryLite defaultEntry;

  static
  {
    WireFormat$FieldType wireFormat_FieldType = WireFormat$FieldType.STRING;
    // String keys with enum values; an entry without a value reads as CONNECTION_STATE_UNKNOWN,
    // number 0.
    defaultEntry = MapEntryLite.newDefaultInstance(wireFormat_FieldType, "", WireFormat$FieldType.ENUM, ConnectionInfo$ConnectionState.CONNECTION_STATE_UNKNOWN.getNumber());
  }
}
