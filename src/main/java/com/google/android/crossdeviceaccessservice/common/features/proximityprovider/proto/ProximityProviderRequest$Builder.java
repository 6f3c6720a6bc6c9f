package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProximityProviderRequest$Builder extends GeneratedMessageLite.Builder<ProximityProviderRequest, ProximityProviderRequest$Builder> implements MessageLiteOrBuilder {

    /**
     * Replaces whatever the request oneof held. A null value throws NullPointerException through
     * getClass() in the message setter.
     */
    public ProximityProviderRequest$Builder setRangingRequest(RangingRequest value) {
        copyOnWrite();
        (((ProximityProviderRequest) instance)).setRangingRequest(value);
        return this;
    }

    /**
     * Kept outside the request oneof with its own presence bit, so it can sit alongside a ranging
     * request. Null throws.
     */
    public ProximityProviderRequest$Builder setPreconditionsCheckRequest(PreconditionsCheckRequest value) {
        copyOnWrite();
        (((ProximityProviderRequest) instance)).setPreconditionsCheckRequest(value);
        return this;
    }

    ProximityProviderRequest$Builder() {
        super(ProximityProviderRequest.DEFAULT_INSTANCE);
    }
}
