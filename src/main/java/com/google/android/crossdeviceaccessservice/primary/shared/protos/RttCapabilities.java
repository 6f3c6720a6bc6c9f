package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RttCapabilities extends GeneratedMessageLite<RttCapabilities, RttCapabilities.Builder> implements MessageLiteOrBuilder
{
    static final RttCapabilities DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int RTT_IS_AVAILABLE_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized;
    private boolean rttIsAvailable_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(RttCapabilities.class, DEFAULT_INSTANCE = new RttCapabilities());
    }
    
    private RttCapabilities() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    final void setRttIsAvailable(final boolean rttIsAvailable_) {
        this.bitField0_ |= 0x1;
        this.rttIsAvailable_ = rttIsAvailable_;
    }
    
    public static RttCapabilities getDefaultInstance() {
        return RttCapabilities.DEFAULT_INSTANCE;
    }
    
    public static RttCapabilities.Builder newBuilder() {
        return (RttCapabilities.Builder)RttCapabilities.DEFAULT_INSTANCE.createBuilder();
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
                return RttCapabilities.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = RttCapabilities.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RttCapabilities.class) {
                    if ((parser = RttCapabilities.PARSER) == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(RttCapabilities.DEFAULT_INSTANCE);
                        RttCapabilities.PARSER = parser;
                    }
                    return parser;
                }
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(RttCapabilities.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1507\0", new Object[] { "bitField0_", "rttIsAvailable_" });
            }
            case NEW_BUILDER: {
                return new RttCapabilities.Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RttCapabilities();
            }
        }
    }

    public boolean getRttIsAvailable() {
        return this.rttIsAvailable_;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<RttCapabilities, RttCapabilities.Builder> implements MessageLiteOrBuilder
  {
      Builder() {
          super(RttCapabilities.DEFAULT_INSTANCE);
      }
    
      public Builder setRttIsAvailable(final boolean value) {
          // Copies first so the setter, which also sets presence bit 0x1, never touches a shared or
          // built instance.
          this.copyOnWrite();
          instance.setRttIsAvailable(value);
          return this;
      }
  }
}
