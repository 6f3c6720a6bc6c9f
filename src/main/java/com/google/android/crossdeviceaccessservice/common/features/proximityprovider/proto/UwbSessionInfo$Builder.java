package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UwbSessionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  /**
   * Starts from the shared default instance; copyOnWrite in each setter copies it before the first
   * change, so the default is never mutated.
   */
  UwbSessionInfo$Builder() {
    super(UwbSessionInfo.DEFAULT_INSTANCE);
  }

  /**
   * A null value throws NullPointerException. The message setters also mark their field as
   * present, unlike the scalar setters below.
   */
  public UwbSessionInfo$Builder setControllerAddress(UwbAddressParams value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setControllerAddress(value);
    return this;
  }

  public UwbSessionInfo$Builder setControleeAddress(UwbAddressParams value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setControleeAddress(value);
    return this;
  }

  public UwbSessionInfo$Builder setChannelParams(UwbChannelParams value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setChannelParams(value);
    return this;
  }

  public UwbSessionInfo$Builder setSessionKey(UwbSessionKey value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setSessionKey(value);
    return this;
  }

  /**
   * Scalar setters record no presence bit, so setting 0 or false cannot be told apart from never
   * setting it.
   */
  public UwbSessionInfo$Builder setSlotDuration(int value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setSlotDuration(value);
    return this;
  }

  public UwbSessionInfo$Builder setDisableAoa(boolean value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setDisableAoa(value);
    return this;
  }

  public UwbSessionInfo$Builder setConfigId(int value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setConfigId(value);
    return this;
  }

  public UwbSessionInfo$Builder setRangingUpdateRate(int value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setRangingUpdateRate(value);
    return this;
  }

  public UwbSessionInfo$Builder setIsAdUwbController(boolean value) {
    copyOnWrite();
    ((UwbSessionInfo) instance).setIsAdUwbController(value);
    return this;
  }
}
