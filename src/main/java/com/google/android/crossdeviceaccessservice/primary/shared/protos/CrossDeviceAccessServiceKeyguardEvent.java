package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceKeyguardEvent extends GeneratedMessageLite<CrossDeviceAccessServiceKeyguardEvent, CrossDeviceAccessServiceKeyguardEvent.Builder> implements MessageLiteOrBuilder {
    public static final int IS_DEVICE_SECURE_FIELD_NUMBER = 3;
    public static final int IS_KEYGUARD_LOCKED_FIELD_NUMBER = 1;
    static final CrossDeviceAccessServiceKeyguardEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean isDeviceSecure_;
    private boolean isKeyguardLocked_;
    private Timestamp updateTimestamp_;
    private byte memoizedIsInitialized = 2;

    static {
        CrossDeviceAccessServiceKeyguardEvent crossDeviceAccessServiceKeyguardEvent;
        crossDeviceAccessServiceKeyguardEvent = new CrossDeviceAccessServiceKeyguardEvent();
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceKeyguardEvent.class, crossDeviceAccessServiceKeyguardEvent);
        DEFAULT_INSTANCE = crossDeviceAccessServiceKeyguardEvent;
    }

    private CrossDeviceAccessServiceKeyguardEvent() {
    }

    public boolean getIsKeyguardLocked() {
        return this.isKeyguardLocked_;
    }

    final void setIsKeyguardLocked(boolean value) {
        this.bitField0_ |= 1;
        this.isKeyguardLocked_ = value;
    }

    final void setUpdateTimestamp(Timestamp value) {
        value.getClass();
        this.updateTimestamp_ = value;
        this.bitField0_ |= 2;
    }

    public boolean getIsDeviceSecure() {
        return this.isDeviceSecure_;
    }

    final void setIsDeviceSecure(boolean value) {
        this.bitField0_ |= 4;
        this.isDeviceSecure_ = value;
    }

    public static CrossDeviceAccessServiceKeyguardEvent.Builder newBuilder() {
        return (CrossDeviceAccessServiceKeyguardEvent.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLiteMethodToInvoke, Object object, Object object2) {
        switch (generatedMessageLiteMethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceAccessServiceKeyguardEvent();
            case NEW_BUILDER:
                return new CrossDeviceAccessServiceKeyguardEvent.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "isKeyguardLocked_", "updateTimestamp_", "isDeviceSecure_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1507\0\u0002\u1509\u0001\u0003\u1007\u0002",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceAccessServiceKeyguardEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            default:
                throw null;
        }
    }

  public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceAccessServiceKeyguardEvent, CrossDeviceAccessServiceKeyguardEvent.Builder> implements MessageLiteOrBuilder {
      Builder() {
          // Starts from the shared default instance, so all three fields read as unset until a
          // setter runs.
          super(CrossDeviceAccessServiceKeyguardEvent.DEFAULT_INSTANCE);
      }

      public final Builder setIsKeyguardLocked(boolean value) {
          // Copies the shared instance before the first write, so the default instance and messages
          // already built stay unchanged.
          copyOnWrite();
          instance.setIsKeyguardLocked(value);
          return this;
      }

      /**
       * A null timestamp throws a NullPointerException, because the message setter calls
       * value.getClass().
       */
      public final Builder setUpdateTimestamp(Timestamp value) {
          copyOnWrite();
          instance.setUpdateTimestamp(value);
          return this;
      }

      public final Builder setIsDeviceSecure(boolean value) {
          copyOnWrite();
          instance.setIsDeviceSecure(value);
          return this;
      }
  }
}
