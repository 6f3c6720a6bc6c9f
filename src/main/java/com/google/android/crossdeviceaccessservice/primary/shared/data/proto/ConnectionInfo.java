package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.Map;

public final class ConnectionInfo extends GeneratedMessageLite<ConnectionInfo, ConnectionInfo.Builder> implements MessageLiteOrBuilder {
  public static final int CONNECTION_STATE_FIELD_NUMBER = 1;
  public static final int LAST_STATE_CHANGE_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  private static final Internal.MapAdapter.Converter connectionStateValueConverter =
           Internal.MapAdapter.newEnumConverter(ConnectionInfo.ConnectionState.internalGetValueMap(),
      ConnectionInfo.ConnectionState.UNRECOGNIZED);
  static final ConnectionInfo DEFAULT_INSTANCE;
  private MapFieldLite connectionState_;
  private MapFieldLite lastStateChangeTimestampMillis_;

  static
  {
    DEFAULT_INSTANCE = new ConnectionInfo();
    GeneratedMessageLite.registerDefaultInstance(ConnectionInfo.class, DEFAULT_INSTANCE);
  }

  private ConnectionInfo()
  {
    connectionState_ = MapFieldLite.emptyMapField();
    lastStateChangeTimestampMillis_ = MapFieldLite.emptyMapField();
  }

  private MapFieldLite internalGetConnectionState()
  {
    return connectionState_;
  }

  private MapFieldLite internalGetMutableConnectionState()
  {
    if (!connectionState_.isMutable())
    {
      connectionState_ = connectionState_.mutableCopy();
    }
    return connectionState_;
  }

  public Map<String, ConnectionState> getConnectionStateMap()
  {
    return Collections.unmodifiableMap(new Internal.MapAdapter(internalGetConnectionState(), connectionStateValueConverter));
  }

  final Map getMutableConnectionStateMap()
  {
    return new Internal.MapAdapter(internalGetMutableConnectionState(), connectionStateValueConverter);
  }

  private MapFieldLite internalGetLastStateChangeTimestampMillis()
  {
    return lastStateChangeTimestampMillis_;
  }

  private MapFieldLite internalGetMutableLastStateChangeTimestampMillis()
  {
    if (!lastStateChangeTimestampMillis_.isMutable())
    {
      lastStateChangeTimestampMillis_ = lastStateChangeTimestampMillis_.mutableCopy();
    }
    return lastStateChangeTimestampMillis_;
  }

  public Map<String, Long> getLastStateChangeTimestampMillisMap()
  {
    return Collections.unmodifiableMap(internalGetLastStateChangeTimestampMillis());
  }

  final Map getMutableLastStateChangeTimestampMillisMap()
  {
    return internalGetMutableLastStateChangeTimestampMillis();
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
      case NEW_MUTABLE_INSTANCE:
          return new ConnectionInfo();
      case NEW_BUILDER:
          return new ConnectionInfo.Builder();
      case BUILD_MESSAGE_INFO:
          {
              Object[] objects = new Object[4];
              objects[0] = "connectionState_";
              objects[1] = ConnectionInfo.ConnectionStateDefaultEntryHolder.defaultEntry;
              objects[2] = "lastStateChangeTimestampMillis_";
              objects[3] = ConnectionInfo.LastStateChangeTimestampMillisDefaultEntryHolder.defaultEntry;
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022", objects);
          }
      case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
      case GET_PARSER:
          {
              var parser = PARSER;
              if (parser == null)
              {
                  synchronized (ConnectionInfo.class)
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

  public static ConnectionInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ConnectionInfo, ConnectionInfo.Builder> implements MessageLiteOrBuilder
  {
    Builder()
    {
      super(ConnectionInfo.DEFAULT_INSTANCE);
    }

    public Builder putConnectionState(String key, ConnectionInfo.ConnectionState value)
    {
      // A null key or value throws NullPointerException here, before copyOnWrite, so a failed put
      // leaves the builder untouched.
      key.getClass();
      value.getClass();
      // Copy before mutating so a message already built from this builder keeps its old map.
      copyOnWrite();
      instance.getMutableConnectionStateMap().put(key, value);
      return this;
    }

    public Builder putLastStateChangeTimestampMillis(String key, long value)
    {
      // Only the key can be null; the long value is boxed.
      key.getClass();
      copyOnWrite();
      Map fieldMap = instance.getMutableLastStateChangeTimestampMillisMap();
      fieldMap.put(key, Long.valueOf(value));
      return this;
    }
  }

  /**
   * Numbers 0 to 2 are the stored wire values; UNRECOGNIZED stands for any other number.
   */
  public enum ConnectionState implements Internal.EnumLite {
    CONNECTION_STATE_UNKNOWN(0),
    CONNECTION_STATE_CONNECTED(1),
    CONNECTION_STATE_DISCONNECTED(2),
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap internalValueMap;
    private final int value;

    static {
      internalValueMap = new Internal.EnumLiteMap() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public ConnectionState findValueByNumber(int i)
        {
          // Yields null for any number outside 0 to 2.
          return ConnectionState.forNumber(i);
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
     * Returns null, not UNRECOGNIZED, for unknown numbers; ConnectionInfo's value converter
     * substitutes UNRECOGNIZED.
     */
    public static ConnectionState forNumber(int i)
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

    public static Internal.EnumLiteMap internalGetValueMap()
    {
      return internalValueMap;
    }

    private ConnectionState(int value)
    {
      this.value = value;
    }
  }

  abstract static class ConnectionStateDefaultEntryHolder
  {
    static final MapEntryLite defaultEntry;

    static
    {
      WireFormat.FieldType wireFormat_FieldType = WireFormat.FieldType.STRING;
      // String keys with enum values; an entry without a value reads as CONNECTION_STATE_UNKNOWN,
      // number 0.
      defaultEntry = MapEntryLite.newDefaultInstance(wireFormat_FieldType, "", WireFormat.FieldType.ENUM, ConnectionInfo.ConnectionState.CONNECTION_STATE_UNKNOWN.getNumber());
    }
  }

  abstract static class LastStateChangeTimestampMillisDefaultEntryHolder
  {
    static final MapEntryLite defaultEntry;

    static
    {
      WireFormat.FieldType wireFormat_FieldType = WireFormat.FieldType.STRING;
      // String keys with int64 values; an entry without a value reads as 0L.
      defaultEntry = MapEntryLite.newDefaultInstance(wireFormat_FieldType, "", WireFormat.FieldType.INT64, 0L);
    }
  }
}
