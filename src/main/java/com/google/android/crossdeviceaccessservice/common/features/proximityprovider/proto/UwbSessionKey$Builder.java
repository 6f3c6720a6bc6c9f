package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UwbSessionKey$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  UwbSessionKey$Builder() {
    super(UwbSessionKey.DEFAULT_INSTANCE);
  }

  /**
   * copyOnWrite runs first, so messages already built from this builder keep their old key; null
   * throws NullPointerException.
   */
  public UwbSessionKey$Builder setSessionKey(ByteString value) {
    copyOnWrite();
    ((UwbSessionKey) instance).setSessionKey(value);
    return this;
  }
}
