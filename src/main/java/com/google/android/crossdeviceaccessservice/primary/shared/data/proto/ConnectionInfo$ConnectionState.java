package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

import okio.Buffer$$ExternalSyntheticBUOutline3;

/**
 * Numbers 0 to 2 are the stored wire values; UNRECOGNIZED stands for any other number.
 */
public enum ConnectionInfo$ConnectionState implements Internal$EnumLite {
  CONNECTION_STATE_UNKNOWN(0),
  CONNECTION_STATE_CONNECTED(1),
  CONNECTION_STATE_DISCONNECTED(2),
  UNRECOGNIZED(-1);

  private static final Internal$EnumLiteMap internalValueMap;
  private final int value;

  static {
    internalValueMap = new ConnectionInfo$ConnectionState$1();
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
   * Returns null, not UNRECOGNIZED, for unknown numbers; ConnectionInfo's value converter
   * substitutes UNRECOGNIZED.
   */
  public static ConnectionInfo$ConnectionState forNumber(int i)
  {
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2)
        {
          return null;
        }
        return CONNECTION_STATE_DISCONNECTED;
      }
      return CONNECTION_STATE_CONNECTED;
    }
    return CONNECTION_STATE_UNKNOWN;
  }

  public static Internal$EnumLiteMap internalGetValueMap()
  {
    return internalValueMap;
  }

  private ConnectionInfo$ConnectionState(int value)
  {
    this.value = value;
  }
}
