package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceKeyguardEvent extends GeneratedMessageLite<CrossDeviceAccessServiceKeyguardEvent, CrossDeviceAccessServiceKeyguardEvent.Builder> implements MessageLiteOrBuilder {
  private CrossDeviceAccessServiceKeyguardEvent() {}
  private int bitField0_;
  public static final int IS_KEYGUARD_LOCKED_FIELD_NUMBER = 1;
  private boolean isKeyguardLocked_;
  public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 2;
  private Timestamp updateTimestamp_;
  public static final int IS_DEVICE_SECURE_FIELD_NUMBER = 3;
  private boolean isDeviceSecure_;
  public static CrossDeviceAccessServiceKeyguardEvent parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  static final CrossDeviceAccessServiceKeyguardEvent DEFAULT_INSTANCE;
  static {
    CrossDeviceAccessServiceKeyguardEvent defaultInstance = new CrossDeviceAccessServiceKeyguardEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceKeyguardEvent.class, defaultInstance);
  }
  private static volatile Parser PARSER;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CrossDeviceAccessServiceKeyguardEvent();
      }
      case NEW_BUILDER: {
        return new CrossDeviceAccessServiceKeyguardEvent.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "isKeyguardLocked_",
              "updateTimestamp_",
              "isDeviceSecure_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1507\u0000\u0002\u1509\u0001" +
              "\u0003\u1007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CrossDeviceAccessServiceKeyguardEvent.class) {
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
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
  }
  throw null;
  }


  
  public boolean getIsKeyguardLocked() {
    return isKeyguardLocked_;
  }

  
  public Timestamp getUpdateTimestamp() {
    return updateTimestamp_ == null ? Timestamp.getDefaultInstance() : updateTimestamp_;
  }

  
  public boolean hasIsDeviceSecure() {
    return ((bitField0_ & 4) != 0);
  }
  
  public boolean getIsDeviceSecure() {
    return isDeviceSecure_;
  }

  

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CrossDeviceAccessServiceKeyguardEvent, Builder> implements
      MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance. Writes copy it first, so the default is never
     * changed.
     */
    Builder() {
      super(CrossDeviceAccessServiceKeyguardEvent.DEFAULT_INSTANCE);
    }

  }
}
