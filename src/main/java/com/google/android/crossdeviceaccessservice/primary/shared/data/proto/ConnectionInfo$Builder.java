package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class ConnectionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder
{
  ConnectionInfo$Builder()
  {
    super(ConnectionInfo.DEFAULT_INSTANCE);
  }

  public ConnectionInfo$Builder putConnectionState(String str, ConnectionInfo$ConnectionState connectionInfo_ConnectionState)
  {
    // A null key or value throws NullPointerException here, before copyOnWrite, so a failed put
    // leaves the builder untouched.
    str.getClass();
    connectionInfo_ConnectionState.getClass();
    // Copy before mutating so a message already built from this builder keeps its old map.
    copyOnWrite();
    ((ConnectionInfo)instance).getMutableConnectionStateMap().put(str, connectionInfo_ConnectionState);
    return this;
  }

  public ConnectionInfo$Builder putLastStateChangeTimestampMillis(String str, long l)
  {
    // Only the key can be null; the long value is boxed.
    str.getClass();
    copyOnWrite();
    Map fieldMap = ((ConnectionInfo)instance).getMutableLastStateChangeTimestampMillisMap();
    fieldMap.put(str, Long.valueOf(l));
    return this;
  }
}
