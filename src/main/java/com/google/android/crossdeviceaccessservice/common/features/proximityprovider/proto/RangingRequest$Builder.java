package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangingRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    RangingRequest$Builder() {
        super(RangingRequest.DEFAULT_INSTANCE);
    }

    /**
     * UWB session info and CS initiator info share one request field, so setting either replaces
     * the other.
     */
    public RangingRequest$Builder setUwbSessionInfo(UwbSessionInfo$Builder builder) {
        copyOnWrite();
        ((RangingRequest) instance).setUwbSessionInfo((UwbSessionInfo) builder.build());
        return this;
    }

    public RangingRequest$Builder setCsInitiatorInfo(CsInitiatorInfo csInitiatorInfo) {
        copyOnWrite();
        ((RangingRequest) instance).setCsInitiatorInfo(csInitiatorInfo);
        return this;
    }

    /**
     * The duration is stored as given, with no range check.
     */
    public RangingRequest$Builder setRangingDurationMillis(long value) {
        copyOnWrite();
        ((RangingRequest) instance).setRangingDurationMillis(value);
        return this;
    }
}
