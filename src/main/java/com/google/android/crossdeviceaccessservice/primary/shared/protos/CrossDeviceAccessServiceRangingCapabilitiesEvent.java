package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceRangingCapabilitiesEvent extends
    GeneratedMessageLite<CrossDeviceAccessServiceRangingCapabilitiesEvent, CrossDeviceAccessServiceRangingCapabilitiesEvent.Builder> implements
    MessageLiteOrBuilder {
  public static final int UWB_UPDATE_FIELD_NUMBER = 1;
  public static final int CS_UPDATE_FIELD_NUMBER = 2;
  public static final int RTT_UPDATE_FIELD_NUMBER = 3;
  public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 4;
  public static final int IS_AIRPLANE_MODE_ON_FIELD_NUMBER = 5;
  final static CrossDeviceAccessServiceRangingCapabilitiesEvent DEFAULT_INSTANCE;
  private static volatile Parser<CrossDeviceAccessServiceRangingCapabilitiesEvent> PARSER;
  private Timestamp updateTimestamp_;
  private com.google.android.crossdeviceaccessservice.primary.shared.protos.UwbCapabilities uwbUpdate_;
  private com.google.android.crossdeviceaccessservice.primary.shared.protos.CsCapabilities csUpdate_;
  private com.google.android.crossdeviceaccessservice.primary.shared.protos.RttCapabilities rttUpdate_;
  private boolean isAirplaneModeOn_;
  private int bitField0_;
  private CrossDeviceAccessServiceRangingCapabilitiesEvent() {}
  public com.google.android.crossdeviceaccessservice.primary.shared.protos.UwbCapabilities getUwbUpdate() {
    return uwbUpdate_ == null ? com.google.android.crossdeviceaccessservice.primary.shared.protos.UwbCapabilities. getDefaultInstance() : uwbUpdate_;
  }
  final void setUwbUpdate(com.google.android.crossdeviceaccessservice.primary.shared.protos.UwbCapabilities value) {
    value.getClass();
    uwbUpdate_ = value;
    bitField0_ |= 0x00000001;
  }
  public com.google.android.crossdeviceaccessservice.primary.shared.protos.CsCapabilities getCsUpdate() {
    return csUpdate_ == null ? com.google.android.crossdeviceaccessservice.primary.shared.protos.CsCapabilities. getDefaultInstance() : csUpdate_;
  }
  final void setCsUpdate(com.google.android.crossdeviceaccessservice.primary.shared.protos.CsCapabilities value) {
    value.getClass();
    csUpdate_ = value;
    bitField0_ |= 0x00000002;
  }
  final void setRttUpdate(com.google.android.crossdeviceaccessservice.primary.shared.protos.RttCapabilities value) {
    value.getClass();
    rttUpdate_ = value;
    bitField0_ |= 0x00000004;
  }
  final void setUpdateTimestamp(Timestamp value) {
    value.getClass();
    updateTimestamp_ = value;
    bitField0_ |= 0x00000008;
  }
  public boolean getIsAirplaneModeOn() {
    return isAirplaneModeOn_;
  }
  final void setIsAirplaneModeOn(boolean value) {
    bitField0_ |= 0x00000010;
    isAirplaneModeOn_ = value;
  }
  public static CrossDeviceAccessServiceRangingCapabilitiesEvent.Builder newBuilder() {
    return (CrossDeviceAccessServiceRangingCapabilitiesEvent.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
      Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new CrossDeviceAccessServiceRangingCapabilitiesEvent();
      }
      case NEW_BUILDER: {
        return new CrossDeviceAccessServiceRangingCapabilitiesEvent.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
            "bitField0_",
            "uwbUpdate_",
            "csUpdate_",
            "rttUpdate_",
            "updateTimestamp_",
            "isAirplaneModeOn_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0004\u0001\u1509\u0000"
              + "\u0002\u1509\u0001\u0003\u1509\u0002\u0004\u1509\u0003\u0005\u1007\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CrossDeviceAccessServiceRangingCapabilitiesEvent> parser = PARSER;
        if (parser == null) {
          synchronized (CrossDeviceAccessServiceRangingCapabilitiesEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CrossDeviceAccessServiceRangingCapabilitiesEvent>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }
  static {
    DEFAULT_INSTANCE = new CrossDeviceAccessServiceRangingCapabilitiesEvent();
    GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceRangingCapabilitiesEvent.class, DEFAULT_INSTANCE);
  }
  private byte memoizedIsInitialized = 2; 

  public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceAccessServiceRangingCapabilitiesEvent, Builder> implements MessageLiteOrBuilder {
     /**
      * A null value throws NullPointerException, as in the other message setters.
      */
     public Builder setUwbUpdate(UwbCapabilities value) {
        // Copy first so messages already built, and the shared default, are never mutated.
        this.copyOnWrite();
        instance.setUwbUpdate(value);
        return this;
     }

     public Builder setCsUpdate(CsCapabilities value) {
        this.copyOnWrite();
        instance.setCsUpdate(value);
        return this;
     }

     public Builder setRttUpdate(RttCapabilities value) {
        this.copyOnWrite();
        instance.setRttUpdate(value);
        return this;
     }

     public Builder setUpdateTimestamp(Timestamp value) {
        this.copyOnWrite();
        instance.setUpdateTimestamp(value);
        return this;
     }

     public Builder setIsAirplaneModeOn(boolean value) {
        // Even false sets the presence bit, so it differs from leaving the field unset.
        this.copyOnWrite();
        instance.setIsAirplaneModeOn(value);
        return this;
     }

     Builder() {
        // Starts empty from the shared default instance.
        super(CrossDeviceAccessServiceRangingCapabilitiesEvent.DEFAULT_INSTANCE);
     }
  }
}
