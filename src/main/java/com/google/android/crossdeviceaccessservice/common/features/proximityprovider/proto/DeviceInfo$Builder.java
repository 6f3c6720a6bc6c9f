package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link DeviceInfo}.
 */
public final class DeviceInfo$Builder extends
      GeneratedMessageLite$Builder
      implements
      MessageLiteOrBuilder {
    DeviceInfo$Builder() {
      // Starts from the shared default instance, where both sub-messages are unset.
      super(DeviceInfo.DEFAULT_INSTANCE);
    }
}
