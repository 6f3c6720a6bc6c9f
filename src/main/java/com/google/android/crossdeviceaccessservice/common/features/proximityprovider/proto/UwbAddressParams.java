package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UwbAddressParams extends GeneratedMessageLite<UwbAddressParams, UwbAddressParams.Builder> implements MessageLiteOrBuilder {

    public static final int ADDRESS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private ByteString address_ = ByteString.EMPTY;
    static final UwbAddressParams DEFAULT_INSTANCE = new UwbAddressParams();

    static {
        GeneratedMessageLite.registerDefaultInstance(UwbAddressParams.class, DEFAULT_INSTANCE);
    }

    private UwbAddressParams() {
    }

    public ByteString getAddress() {
        return address_;
    }

    final void setAddress(ByteString byteString) {
        byteString.getClass();
        this.address_ = byteString;
    }

    public static UwbAddressParams.Builder newBuilder() {
        return (UwbAddressParams.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UwbAddressParams();
            case NEW_BUILDER:
                return new UwbAddressParams.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"address_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (UwbAddressParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UwbAddressParams, UwbAddressParams.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(UwbAddressParams.DEFAULT_INSTANCE);
      }

      public Builder setAddress(ByteString byteString) {
          // Copy first so the default or built messages stay unchanged; a null address throws
          // NullPointerException.
          copyOnWrite();
          instance.setAddress(byteString);
          return this;
      }
  }
}
