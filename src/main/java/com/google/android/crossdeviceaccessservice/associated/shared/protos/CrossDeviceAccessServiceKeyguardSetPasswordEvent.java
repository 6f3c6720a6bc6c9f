package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceKeyguardSetPasswordEvent extends GeneratedMessageLite<CrossDeviceAccessServiceKeyguardSetPasswordEvent, CrossDeviceAccessServiceKeyguardSetPasswordEvent.Builder> implements MessageLiteOrBuilder {
  private CrossDeviceAccessServiceKeyguardSetPasswordEvent() {}
  private int bitField0_;
  public static final int IS_PASSWORD_SET_FIELD_NUMBER = 1;
  private boolean isPasswordSet_;
  public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 2;
  private Timestamp updateTimestamp_;

  /**
   * Returns a new builder for this message type.
   */
  public static CrossDeviceAccessServiceKeyguardSetPasswordEvent.Builder newBuilder() {
    return (CrossDeviceAccessServiceKeyguardSetPasswordEvent.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  static final CrossDeviceAccessServiceKeyguardSetPasswordEvent DEFAULT_INSTANCE;
  static {
    CrossDeviceAccessServiceKeyguardSetPasswordEvent defaultInstance = new CrossDeviceAccessServiceKeyguardSetPasswordEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceKeyguardSetPasswordEvent.class, defaultInstance);
  }
  private static volatile Parser PARSER;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CrossDeviceAccessServiceKeyguardSetPasswordEvent();
      }
      case NEW_BUILDER: {
        return new CrossDeviceAccessServiceKeyguardSetPasswordEvent.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "isPasswordSet_",
              "updateTimestamp_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1507\u0000\u0002\u1509" +
              "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CrossDeviceAccessServiceKeyguardSetPasswordEvent.class) {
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


  
  public boolean hasIsPasswordSet() {
    return ((bitField0_ & 1) != 0);
  }
  
  public boolean getIsPasswordSet() {
    return isPasswordSet_;
  }

  final void setIsPasswordSet(boolean value) {
    bitField0_ |= 1;
    isPasswordSet_ = value;
  }

  
  public Timestamp getUpdateTimestamp() {
    return updateTimestamp_ == null ? Timestamp.getDefaultInstance() : updateTimestamp_;
  }

  final void setUpdateTimestamp(Timestamp value) {
    value.getClass();
  updateTimestamp_ = value;
    bitField0_ |= 2;
    }

  

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CrossDeviceAccessServiceKeyguardSetPasswordEvent, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardSetPasswordEvent.newBuilder()
    Builder() {
      super(CrossDeviceAccessServiceKeyguardSetPasswordEvent.DEFAULT_INSTANCE);
    }

  
    public Builder setIsPasswordSet(boolean value) {
      // Copy first, so a message already built from this builder, or the shared default, is not
      // mutated.
      copyOnWrite();
      instance.setIsPasswordSet(value);
      return this;
    }

    public Builder setUpdateTimestamp(Timestamp value) {
      // A null timestamp throws inside setUpdateTimestamp before the field or its presence bit
      // changes.
      copyOnWrite();
      instance.setUpdateTimestamp(value);
      return this;
    }

  }
}
