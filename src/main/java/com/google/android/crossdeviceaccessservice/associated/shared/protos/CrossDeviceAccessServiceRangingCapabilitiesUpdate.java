package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.android.crossdeviceaccessservice.primary.shared.protos.CsCapabilities;
import com.google.android.crossdeviceaccessservice.primary.shared.protos.RttCapabilities;
import com.google.android.crossdeviceaccessservice.primary.shared.protos.UwbCapabilities;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceRangingCapabilitiesUpdate extends GeneratedMessageLite<CrossDeviceAccessServiceRangingCapabilitiesUpdate, CrossDeviceAccessServiceRangingCapabilitiesUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int CS_UPDATE_FIELD_NUMBER = 2;
    static final CrossDeviceAccessServiceRangingCapabilitiesUpdate DEFAULT_INSTANCE;
    public static final int IS_AIRPLANE_MODE_ON_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int RTT_UPDATE_FIELD_NUMBER = 3;
    public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 4;
    public static final int UWB_UPDATE_FIELD_NUMBER = 1;
    private int bitField0_;
    private CsCapabilities csUpdate_;
    private boolean isAirplaneModeOn_;
    private byte memoizedIsInitialized = 2;
    private RttCapabilities rttUpdate_;
    private Timestamp updateTimestamp_;
    private UwbCapabilities uwbUpdate_;

    static {
        CrossDeviceAccessServiceRangingCapabilitiesUpdate defaultInstance = new CrossDeviceAccessServiceRangingCapabilitiesUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CrossDeviceAccessServiceRangingCapabilitiesUpdate.class, defaultInstance);
    }

    private CrossDeviceAccessServiceRangingCapabilitiesUpdate() {
    }

    final void setIsAirplaneModeOn(boolean value) {
        this.bitField0_ |= 16;
        this.isAirplaneModeOn_ = value;
    }

    public final UwbCapabilities getUwbUpdate() {
        UwbCapabilities uwbCapabilities = this.uwbUpdate_;
        return uwbCapabilities == null ? UwbCapabilities.getDefaultInstance() : uwbCapabilities;
    }

    public final CsCapabilities getCsUpdate() {
        CsCapabilities csCapabilities = this.csUpdate_;
        return csCapabilities == null ? CsCapabilities.getDefaultInstance() : csCapabilities;
    }

    public final RttCapabilities getRttUpdate() {
        RttCapabilities rttCapabilities = this.rttUpdate_;
        return rttCapabilities == null ? RttCapabilities.getDefaultInstance() : rttCapabilities;
    }

    public final Timestamp getUpdateTimestamp() {
        Timestamp timestamp = this.updateTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public final boolean getIsAirplaneModeOn() {
        return this.isAirplaneModeOn_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CrossDeviceAccessServiceRangingCapabilitiesUpdate();
            case NEW_BUILDER:
                return new CrossDeviceAccessServiceRangingCapabilitiesUpdate.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "uwbUpdate_", "csUpdate_", "rttUpdate_", "updateTimestamp_", "isAirplaneModeOn_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0004\u0001\u1509\0\u0002\u1509\u0001\u0003\u1509\u0002\u0004\u1509\u0003\u0005\u1007\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrossDeviceAccessServiceRangingCapabilitiesUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            default:
                throw null;
        }
    }

    public static CrossDeviceAccessServiceRangingCapabilitiesUpdate parseFrom(byte[] byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

  public static final class Builder extends GeneratedMessageLite.Builder<CrossDeviceAccessServiceRangingCapabilitiesUpdate, CrossDeviceAccessServiceRangingCapabilitiesUpdate.Builder> implements MessageLiteOrBuilder {
      Builder() {
          super(CrossDeviceAccessServiceRangingCapabilitiesUpdate.DEFAULT_INSTANCE);
      }

      /**
       * Also marks the field present by setting presence bit 16.
       */
      public final Builder setIsAirplaneModeOn(boolean value) {
          // Copies the instance before mutating, so messages already built from this builder stay
          // unchanged.
          copyOnWrite();
          instance.setIsAirplaneModeOn(value);
          return this;
      }
  }
}
