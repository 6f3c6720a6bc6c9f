package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CrossDeviceAccessServiceKeyguardEvent$Builder extends
    GeneratedMessageLite$Builder<
      CrossDeviceAccessServiceKeyguardEvent, CrossDeviceAccessServiceKeyguardEvent$Builder> implements
    MessageLiteOrBuilder {
  /**
   * Starts from the shared default instance. Writes copy it first, so the default is never
   * changed.
   */
  CrossDeviceAccessServiceKeyguardEvent$Builder() {
    super(CrossDeviceAccessServiceKeyguardEvent.DEFAULT_INSTANCE);
  }

}
