package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UwbChannelParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    UwbChannelParams$Builder() {
        super(UwbChannelParams.DEFAULT_INSTANCE);
    }

    public UwbChannelParams$Builder setChannel(int i) {
        // Copy first so the shared default or built messages never change.
        copyOnWrite();
        ((UwbChannelParams) this.instance).setChannel(i);
        return this;
    }

    public UwbChannelParams$Builder setPreambleIndex(int i) {
        // Any int is stored without range checks; zero equals the unset default.
        copyOnWrite();
        ((UwbChannelParams) this.instance).setPreambleIndex(i);
        return this;
    }
}
