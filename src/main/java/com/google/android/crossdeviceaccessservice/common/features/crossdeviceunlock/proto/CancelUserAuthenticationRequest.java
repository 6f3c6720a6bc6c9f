package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CancelUserAuthenticationRequest extends GeneratedMessageLite<CancelUserAuthenticationRequest, CancelUserAuthenticationRequest.Builder> implements
    MessageLiteOrBuilder {
  private CancelUserAuthenticationRequest() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case NEW_BUILDER: {
        return new CancelUserAuthenticationRequest.Builder();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new CancelUserAuthenticationRequest();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
              "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CancelUserAuthenticationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw null;
  }


  static final CancelUserAuthenticationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CancelUserAuthenticationRequest();
    GeneratedMessageLite.registerDefaultInstance(
      CancelUserAuthenticationRequest.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser PARSER;

  public static CancelUserAuthenticationRequest.Builder newBuilder() {
    return (CancelUserAuthenticationRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Builder for protobuf type {@code CancelUserAuthenticationRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<CancelUserAuthenticationRequest, CancelUserAuthenticationRequest.Builder> implements
      MessageLiteOrBuilder {
    // Construct using CancelUserAuthenticationRequest.newBuilder()
    Builder() {
      // The message has no fields and this builder has no setters, so everything it builds matches
      // the default instance.
      super(CancelUserAuthenticationRequest.DEFAULT_INSTANCE);
    }
  }
}
