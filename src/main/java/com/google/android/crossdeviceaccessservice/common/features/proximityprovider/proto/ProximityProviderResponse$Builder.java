package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProximityProviderResponse$Builder extends GeneratedMessageLite.Builder<ProximityProviderResponse, ProximityProviderResponse$Builder> implements MessageLiteOrBuilder {

    /**
     * Only the enum number is stored. A null value throws, and getStatus maps numbers Code doesn't
     * know to UNRECOGNIZED.
     */
    public ProximityProviderResponse$Builder setStatus(Code value) {
        copyOnWrite();
        (((ProximityProviderResponse) instance)).setStatus(value);
        return this;
    }

    ProximityProviderResponse$Builder() {
        super(ProximityProviderResponse.DEFAULT_INSTANCE);
    }
}
