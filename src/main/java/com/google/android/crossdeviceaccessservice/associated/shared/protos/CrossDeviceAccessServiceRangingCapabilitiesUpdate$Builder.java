package com.google.android.crossdeviceaccessservice.associated.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CrossDeviceAccessServiceRangingCapabilitiesUpdate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    CrossDeviceAccessServiceRangingCapabilitiesUpdate$Builder() {
        super(CrossDeviceAccessServiceRangingCapabilitiesUpdate.DEFAULT_INSTANCE);
    }

    /**
     * Also marks the field present by setting presence bit 16.
     */
    public final CrossDeviceAccessServiceRangingCapabilitiesUpdate$Builder setIsAirplaneModeOn(boolean value) {
        // Copies the instance before mutating, so messages already built from this builder stay
        // unchanged.
        copyOnWrite();
        ((CrossDeviceAccessServiceRangingCapabilitiesUpdate) this.instance).setIsAirplaneModeOn(value);
        return this;
    }
}
