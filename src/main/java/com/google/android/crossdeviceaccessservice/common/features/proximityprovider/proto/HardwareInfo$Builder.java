package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link HardwareInfo}.
 */
public final class HardwareInfo$Builder extends
      GeneratedMessageLite$Builder
      implements
      MessageLiteOrBuilder {
    HardwareInfo$Builder() {
      // Starts from the default instance, where model and manufacturer are empty strings.
      super(HardwareInfo.DEFAULT_INSTANCE);
    }
}
