package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RttCapabilities$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder
{
    RttCapabilities$Builder() {
        super(RttCapabilities.DEFAULT_INSTANCE);
    }
    
    public RttCapabilities$Builder setRttIsAvailable(final boolean b) {
        // Copies first so the setter, which also sets presence bit 0x1, never touches a shared or
        // built instance.
        this.copyOnWrite();
        ((RttCapabilities)this.instance).setRttIsAvailable(b);
        return this;
    }
}
