package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UwbCapabilities$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder
{
    UwbCapabilities$Builder() {
        super(UwbCapabilities.DEFAULT_INSTANCE);
    }
    
    public UwbCapabilities$Builder setUwbIsAvailable(final boolean b) {
        // Without this copy, setting the flag would change the shared default instance and
        // messages this builder already returned.
        this.copyOnWrite();
        ((UwbCapabilities)this.instance).setUwbIsAvailable(b);
        return this;
    }
}
