package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UwbSessionInfo extends GeneratedMessageLite<UwbSessionInfo, UwbSessionInfo.Builder> implements MessageLiteOrBuilder {
  final void setControllerAddress(UwbAddressParams value) {
    value.getClass();
    this.controllerAddress_ = value;
    bitField0_ |= 1;
  }

  final void setControleeAddress(UwbAddressParams value) {
    value.getClass();
    this.controleeAddress_ = value;
    bitField0_ |= 2;
  }

  final void setChannelParams(UwbChannelParams value) {
    value.getClass();
    this.channelParams_ = value;
    bitField0_ |= 4;
  }

  final void setSessionKey(UwbSessionKey value) {
    value.getClass();
    this.sessionKey_ = value;
    bitField0_ |= 8;
  }

  final void setSlotDuration(int value) {
    this.slotDuration_ = value;
  }

  final void setDisableAoa(boolean value) {
    this.disableAoa_ = value;
  }

  final void setConfigId(int value) {
    this.configId_ = value;
  }

  final void setRangingUpdateRate(int value) {
    this.rangingUpdateRate_ = value;
  }

  final void setIsAdUwbController(boolean value) {
    this.isAdUwbController_ = value;
  }

  private UwbSessionInfo() {}

  public static final int CONTROLLER_ADDRESS_FIELD_NUMBER = 1;
  public static final int CONTROLEE_ADDRESS_FIELD_NUMBER = 2;
  public static final int CHANNEL_PARAMS_FIELD_NUMBER = 3;
  public static final int SESSION_KEY_FIELD_NUMBER = 4;
  public static final int SLOT_DURATION_FIELD_NUMBER = 5;
  public static final int DISABLE_AOA_FIELD_NUMBER = 6;
  public static final int CONFIG_ID_FIELD_NUMBER = 7;
  public static final int RANGING_UPDATE_RATE_FIELD_NUMBER = 8;
  public static final int IS_AD_UWB_CONTROLLER_FIELD_NUMBER = 9;
  private int bitField0_;
  private UwbAddressParams controllerAddress_;
  private UwbAddressParams controleeAddress_;
  private UwbChannelParams channelParams_;
  private UwbSessionKey sessionKey_;
  private int slotDuration_;
  private boolean disableAoa_;
  private int configId_;
  private int rangingUpdateRate_;
  private boolean isAdUwbController_;

  public UwbAddressParams getControllerAddress() {
    return controllerAddress_ == null ? UwbAddressParams.DEFAULT_INSTANCE : controllerAddress_;
  }

  public UwbAddressParams getControleeAddress() {
    return controleeAddress_ == null ? UwbAddressParams.DEFAULT_INSTANCE : controleeAddress_;
  }

  public UwbChannelParams getChannelParams() {
    return channelParams_ == null ? UwbChannelParams.DEFAULT_INSTANCE : channelParams_;
  }

  public UwbSessionKey getSessionKey() {
    return sessionKey_ == null ? UwbSessionKey.DEFAULT_INSTANCE : sessionKey_;
  }

  public boolean getDisableAoa() {
    return disableAoa_;
  }

  public static UwbSessionInfo.Builder newBuilder() {
    return (UwbSessionInfo.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                       Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new UwbSessionInfo();
      case NEW_BUILDER:
        return new UwbSessionInfo.Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects = {
            "bitField0_",
            "controllerAddress_",
            "controleeAddress_",
            "channelParams_",
            "sessionKey_",
            "slotDuration_",
            "disableAoa_",
            "configId_",
            "rangingUpdateRate_",
            "isAdUwbController_",
        };
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u0004\u0006\u0007\u0007\u0004\b\u0004\t\u0007", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser p = PARSER;
          if (p == null) {
            synchronized (UwbSessionInfo.class) {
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

  static final UwbSessionInfo DEFAULT_INSTANCE;
  static {
    UwbSessionInfo defaultInstance = new UwbSessionInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(UwbSessionInfo.class, defaultInstance);
  }

  private static volatile Parser PARSER;

    public static UwbSessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  public static final class Builder extends GeneratedMessageLite.Builder<UwbSessionInfo, UwbSessionInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance; copyOnWrite in each setter copies it before the first
     * change, so the default is never mutated.
     */
    Builder() {
      super(UwbSessionInfo.DEFAULT_INSTANCE);
    }

    /**
     * A null value throws NullPointerException. The message setters also mark their field as
     * present, unlike the scalar setters below.
     */
    public Builder setControllerAddress(UwbAddressParams value) {
      copyOnWrite();
      instance.setControllerAddress(value);
      return this;
    }

    public Builder setControleeAddress(UwbAddressParams value) {
      copyOnWrite();
      instance.setControleeAddress(value);
      return this;
    }

    public Builder setChannelParams(UwbChannelParams value) {
      copyOnWrite();
      instance.setChannelParams(value);
      return this;
    }

    public Builder setSessionKey(UwbSessionKey value) {
      copyOnWrite();
      instance.setSessionKey(value);
      return this;
    }

    /**
     * Scalar setters record no presence bit, so setting 0 or false cannot be told apart from never
     * setting it.
     */
    public Builder setSlotDuration(int value) {
      copyOnWrite();
      instance.setSlotDuration(value);
      return this;
    }

    public Builder setDisableAoa(boolean value) {
      copyOnWrite();
      instance.setDisableAoa(value);
      return this;
    }

    public Builder setConfigId(int value) {
      copyOnWrite();
      instance.setConfigId(value);
      return this;
    }

    public Builder setRangingUpdateRate(int value) {
      copyOnWrite();
      instance.setRangingUpdateRate(value);
      return this;
    }

    public Builder setIsAdUwbController(boolean value) {
      copyOnWrite();
      instance.setIsAdUwbController(value);
      return this;
    }
  }
}
