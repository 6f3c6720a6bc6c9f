package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceKeyguardSetPasswordEvent$Builder extends
    GeneratedMessageLite$Builder<
      CrossDeviceAccessServiceKeyguardSetPasswordEvent, CrossDeviceAccessServiceKeyguardSetPasswordEvent$Builder> implements
    MessageLiteOrBuilder {
  // Construct using com.google.android.crossdeviceaccessservice.associated.shared.protos.CrossDeviceAccessServiceKeyguardSetPasswordEvent.newBuilder()
  CrossDeviceAccessServiceKeyguardSetPasswordEvent$Builder() {
    super(CrossDeviceAccessServiceKeyguardSetPasswordEvent.DEFAULT_INSTANCE);
  }

  
  public CrossDeviceAccessServiceKeyguardSetPasswordEvent$Builder setIsPasswordSet(boolean value) {
    // Copy first, so a message already built from this builder, or the shared default, is not
    // mutated.
    copyOnWrite();
    instance.setIsPasswordSet(value);
    return this;
  }

  public CrossDeviceAccessServiceKeyguardSetPasswordEvent$Builder setUpdateTimestamp(Timestamp value) {
    // A null timestamp throws inside setUpdateTimestamp before the field or its presence bit
    // changes.
    copyOnWrite();
    instance.setUpdateTimestamp(value);
    return this;
  }

}
