package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UwbAddressParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    UwbAddressParams$Builder() {
        super(UwbAddressParams.DEFAULT_INSTANCE);
    }

    public UwbAddressParams$Builder setAddress(ByteString byteString) {
        // Copy first so the default or built messages stay unchanged; a null address throws
        // NullPointerException.
        copyOnWrite();
        ((UwbAddressParams) this.instance).setAddress(byteString);
        return this;
    }
}
