package com.google.android.crossdeviceaccessservice.primary.shared.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$MapAdapter;
import com.google.protobuf.Internal$MapAdapter$Converter;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class ConnectionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int CONNECTION_STATE_FIELD_NUMBER = 1;
  public static final int LAST_STATE_CHANGE_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  private static volatile Parser PARSER;
  private static final Internal$MapAdapter$Converter connectionStateValueConverter =
           Internal$MapAdapter.newEnumConverter(ConnectionInfo$ConnectionState.internalGetValueMap(),
      ConnectionInfo$ConnectionState.UNRECOGNIZED);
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

  public Map getConnectionStateMap()
  {
    return Collections.unmodifiableMap(new Internal$MapAdapter(internalGetConnectionState(), connectionStateValueConverter));
  }

  final Map getMutableConnectionStateMap()
  {
    return new Internal$MapAdapter(internalGetMutableConnectionState(), connectionStateValueConverter);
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

  public Map getLastStateChangeTimestampMillisMap()
  {
    return Collections.unmodifiableMap(internalGetLastStateChangeTimestampMillis());
  }

  final Map getMutableLastStateChangeTimestampMillisMap()
  {
    return internalGetMutableLastStateChangeTimestampMillis();
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2)
  {
    switch (method)
    {
      case NEW_MUTABLE_INSTANCE:
          return new ConnectionInfo();
      case NEW_BUILDER:
          return new ConnectionInfo$Builder();
      case BUILD_MESSAGE_INFO:
          {
              Object[] objects = new Object[4];
              objects[0] = "connectionState_";
              objects[1] = ConnectionInfo$ConnectionStateDefaultEntryHolder.defaultEntry;
              objects[2] = "lastStateChangeTimestampMillis_";
              objects[3] = ConnectionInfo$LastStateChangeTimestampMillisDefaultEntryHolder.defaultEntry;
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

  public static ConnectionInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
