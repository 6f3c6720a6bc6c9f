package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Information about the CS initiator.
 */
public final class CsInitiatorInfo extends
    GeneratedMessageLite<CsInitiatorInfo, CsInitiatorInfo.Builder> implements
    MessageLiteOrBuilder {
  private CsInitiatorInfo() {
  }

  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CsInitiatorInfo();
      }
      case NEW_BUILDER: {
        return new CsInitiatorInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0000\u0000",
              null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CsInitiatorInfo.class) {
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
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default:
        // Any other operation fails with a NullPointerException.
        throw null;
    }
  }

  static final CsInitiatorInfo DEFAULT_INSTANCE;
  static {
    CsInitiatorInfo defaultInstance = new CsInitiatorInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CsInitiatorInfo.class, defaultInstance);
  }

  public static CsInitiatorInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  /**
   * Builder for {@link CsInitiatorInfo}.
   */
  public static final class Builder extends
        GeneratedMessageLite.Builder<CsInitiatorInfo, CsInitiatorInfo.Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        // Every builder starts from the shared default instance, which holds no set fields.
        super(CsInitiatorInfo.DEFAULT_INSTANCE);
      }
  }
}
