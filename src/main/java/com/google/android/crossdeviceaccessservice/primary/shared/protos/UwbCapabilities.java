package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UwbCapabilities extends GeneratedMessageLite<UwbCapabilities, UwbCapabilities.Builder> implements MessageLiteOrBuilder
{
    static final UwbCapabilities DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int UWB_IS_AVAILABLE_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized;
    private boolean uwbIsAvailable_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(UwbCapabilities.class, DEFAULT_INSTANCE = new UwbCapabilities());
    }
    
    private UwbCapabilities() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    public static UwbCapabilities getDefaultInstance() {
        return UwbCapabilities.DEFAULT_INSTANCE;
    }
    
    public static UwbCapabilities.Builder newBuilder() {
        return (UwbCapabilities.Builder)UwbCapabilities.DEFAULT_INSTANCE.createBuilder();
    }
    
    public boolean getUwbIsAvailable() {
        return this.uwbIsAvailable_;
    }
    
    final void setUwbIsAvailable(final boolean uwbIsAvailable_) {
        this.bitField0_ |= 0x1;
        this.uwbIsAvailable_ = uwbIsAvailable_;
    }
    
    // Lite runtime hook: builds instances, builders, parser and field layout on request.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw null;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return this.memoizedIsInitialized;
            }
            case GET_DEFAULT_INSTANCE: {
                return UwbCapabilities.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = UwbCapabilities.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (UwbCapabilities.class) {
                    if ((parser = UwbCapabilities.PARSER) == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(UwbCapabilities.DEFAULT_INSTANCE);
                        UwbCapabilities.PARSER = parser;
                    }
                    return parser;
                }
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(UwbCapabilities.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1507\0", new Object[] { "bitField0_", "uwbIsAvailable_" });
            }
            case NEW_BUILDER: {
                return new UwbCapabilities.Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new UwbCapabilities();
            }
        }
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UwbCapabilities, UwbCapabilities.Builder> implements MessageLiteOrBuilder
  {
      Builder() {
          super(UwbCapabilities.DEFAULT_INSTANCE);
      }
    
      public Builder setUwbIsAvailable(final boolean value) {
          // Without this copy, setting the flag would change the shared default instance and
          // messages this builder already returned.
          this.copyOnWrite();
          instance.setUwbIsAvailable(value);
          return this;
      }
  }
}
