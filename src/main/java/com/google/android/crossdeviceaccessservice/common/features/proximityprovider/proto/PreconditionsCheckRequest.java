package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PreconditionsCheckRequest extends GeneratedMessageLite<PreconditionsCheckRequest, PreconditionsCheckRequest.Builder>
        implements MessageLiteOrBuilder {

    public static final int CHECK_DEVICE_LOCK_FIELD_NUMBER = 1;
    private boolean checkDeviceLock_;

    public static final int CHECK_DEVICE_SECURE_FIELD_NUMBER = 2;
    private boolean checkDeviceSecure_;

    private PreconditionsCheckRequest() {}

    public boolean getCheckDeviceLock() {
        return checkDeviceLock_;
    }

    public boolean getCheckDeviceSecure() {
        return checkDeviceSecure_;
    }

    final void setCheckDeviceLock(boolean checkDeviceLock) {
        checkDeviceLock_ = checkDeviceLock;
    }

    final void setCheckDeviceSecure(boolean checkDeviceSecure) {
        checkDeviceSecure_ = checkDeviceSecure;
    }

    public static PreconditionsCheckRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static final PreconditionsCheckRequest DEFAULT_INSTANCE;

    static {
        PreconditionsCheckRequest defaultInstance = new PreconditionsCheckRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreconditionsCheckRequest.class, defaultInstance);
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PreconditionsCheckRequest();
            }
            case NEW_BUILDER: {
                return new PreconditionsCheckRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "checkDeviceLock_",
                        "checkDeviceSecure_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PreconditionsCheckRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PreconditionsCheckRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<PreconditionsCheckRequest>(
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
        }
        throw new NullPointerException();
    }

    private static volatile Parser<PreconditionsCheckRequest> PARSER;

    public static PreconditionsCheckRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<PreconditionsCheckRequest, Builder> implements MessageLiteOrBuilder {

      public Builder setCheckDeviceLock(boolean value) {
          // Must run before the write so that a message already returned by build() keeps its old
          // value instead of seeing this change.
          copyOnWrite();
          instance.setCheckDeviceLock(value);
          return this;
      }

      public Builder setCheckDeviceSecure(boolean value) {
          copyOnWrite();
          instance.setCheckDeviceSecure(value);
          return this;
      }

      Builder() {
          super(PreconditionsCheckRequest.DEFAULT_INSTANCE);
      }
  }
}
