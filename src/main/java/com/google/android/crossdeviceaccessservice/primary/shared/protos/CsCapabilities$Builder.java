package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CsCapabilities$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder
{
    CsCapabilities$Builder() {
        super(CsCapabilities.DEFAULT_INSTANCE);
    }
    
    public CsCapabilities$Builder setCsIsAvailable(final boolean b) {
        // Copy before writing: the builder starts on the shared default instance, which must never
        // be mutated.
        this.copyOnWrite();
        ((CsCapabilities)this.instance).setCsIsAvailable(b);
        return this;
    }
}
