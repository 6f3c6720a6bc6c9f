package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UwbSessionKey extends GeneratedMessageLite<UwbSessionKey, UwbSessionKey.Builder> implements MessageLiteOrBuilder {
  final void setSessionKey(ByteString value) {
    value.getClass();
    this.sessionKey_ = value;
  }

  private UwbSessionKey() {}

  public static final int SESSION_KEY_FIELD_NUMBER = 1;
  private ByteString sessionKey_ = ByteString.EMPTY;

  public ByteString getSessionKey() {
    return sessionKey_;
  }

  public static UwbSessionKey.Builder newBuilder() {
    return (UwbSessionKey.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                       Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UwbSessionKey();
      case NEW_BUILDER:
        return new UwbSessionKey.Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects = {
            "sessionKey_",
        };
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (UwbSessionKey.class) {
              p = PARSER;
              if (p == null) {
                p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = p;
              }
            }
          }
          return p;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      default:
        throw null;
    }
  }

  static final UwbSessionKey DEFAULT_INSTANCE;
  static {
    UwbSessionKey defaultInstance = new UwbSessionKey();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(UwbSessionKey.class, defaultInstance);
  }

  private static volatile Parser PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<UwbSessionKey, UwbSessionKey.Builder> implements MessageLiteOrBuilder {
    Builder() {
      super(UwbSessionKey.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs first, so messages already built from this builder keep their old key; null
     * throws NullPointerException.
     */
    public Builder setSessionKey(ByteString value) {
      copyOnWrite();
      instance.setSessionKey(value);
      return this;
    }
  }
}
