package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

abstract class ConnectionInfo$LastStateChangeTimestampMillisDefaultEntryHolder
{
  static final MapEntryLite defaultEntry;

  static
  {
    WireFormat$FieldType wireFormat_FieldType = WireFormat$FieldType.STRING;
    // String keys with int64 values; an entry without a value reads as 0L.
    defaultEntry = MapEntryLite.newDefaultInstance(wireFormat_FieldType, "", WireFormat$FieldType.INT64, 0L);
  }
}
