package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CsCapabilities extends GeneratedMessageLite<CsCapabilities, CsCapabilities.Builder> implements MessageLiteOrBuilder
{
    public static final int CS_IS_AVAILABLE_FIELD_NUMBER = 1;
    public static final int CS_SUPPORTED_SECURITY_MODES_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    static final CsCapabilities DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean csIsAvailable_;
    private Internal.IntList csSupportedSecurityModes_;
    private byte memoizedIsInitialized;
    
    static 
    {
        GeneratedMessageLite.registerDefaultInstance(CsCapabilities.class, DEFAULT_INSTANCE = new CsCapabilities());
    }
    
    private CsCapabilities() {
        super();
        this.memoizedIsInitialized = 2;
        this.csSupportedSecurityModes_ = GeneratedMessageLite.emptyIntList();
    }
    
    public static CsCapabilities getDefaultInstance() {
        return CsCapabilities.DEFAULT_INSTANCE;
    }
    
    public static CsCapabilities.Builder newBuilder() {
        return (CsCapabilities.Builder)CsCapabilities.DEFAULT_INSTANCE.createBuilder();
    }
    
    public boolean getCsIsAvailable() {
        return this.csIsAvailable_;
    }
    
    final void setCsIsAvailable(final boolean csIsAvailable_) {
        this.bitField0_ |= 0x1;
        this.csIsAvailable_ = csIsAvailable_;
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
                return CsCapabilities.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = CsCapabilities.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (CsCapabilities.class) {
                    if ((parser = CsCapabilities.PARSER) == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(CsCapabilities.DEFAULT_INSTANCE);
                        CsCapabilities.PARSER = parser;
                    }
                    return parser;
                }
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(CsCapabilities.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u1507\0\u0002\u0016", new Object[] { "bitField0_", "csIsAvailable_", "csSupportedSecurityModes_" });
            }
            case NEW_BUILDER: {
                return new CsCapabilities.Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CsCapabilities();
            }
        }
    }

  public static final class Builder extends GeneratedMessageLite.Builder<CsCapabilities, CsCapabilities.Builder> implements MessageLiteOrBuilder
  {
      Builder() {
          super(CsCapabilities.DEFAULT_INSTANCE);
      }
    
      public Builder setCsIsAvailable(final boolean value) {
          // Copy before writing: the builder starts on the shared default instance, which must never
          // be mutated.
          this.copyOnWrite();
          instance.setCsIsAvailable(value);
          return this;
      }
  }
}
