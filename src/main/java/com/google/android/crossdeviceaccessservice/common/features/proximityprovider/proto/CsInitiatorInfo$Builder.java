package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link CsInitiatorInfo}.
 */
public final class CsInitiatorInfo$Builder extends
      GeneratedMessageLite$Builder
      implements
      MessageLiteOrBuilder {
    CsInitiatorInfo$Builder() {
      // Every builder starts from the shared default instance, which holds no set fields.
      super(CsInitiatorInfo.DEFAULT_INSTANCE);
    }
}
