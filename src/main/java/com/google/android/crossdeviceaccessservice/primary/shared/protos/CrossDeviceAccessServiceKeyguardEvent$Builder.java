package com.google.android.crossdeviceaccessservice.primary.shared.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class CrossDeviceAccessServiceKeyguardEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    CrossDeviceAccessServiceKeyguardEvent$Builder() {
        // Starts from the shared default instance, so all three fields read as unset until a
        // setter runs.
        super(CrossDeviceAccessServiceKeyguardEvent.DEFAULT_INSTANCE);
    }

    public final CrossDeviceAccessServiceKeyguardEvent$Builder setIsKeyguardLocked(boolean value) {
        // Copies the shared instance before the first write, so the default instance and messages
        // already built stay unchanged.
        copyOnWrite();
        ((CrossDeviceAccessServiceKeyguardEvent)this.instance).setIsKeyguardLocked(value);
        return this;
    }

    /**
     * A null timestamp throws a NullPointerException, because the message setter calls
     * value.getClass().
     */
    public final CrossDeviceAccessServiceKeyguardEvent$Builder setUpdateTimestamp(Timestamp value) {
        copyOnWrite();
        ((CrossDeviceAccessServiceKeyguardEvent)this.instance).setUpdateTimestamp(value);
        return this;
    }

    public final CrossDeviceAccessServiceKeyguardEvent$Builder setIsDeviceSecure(boolean value) {
        copyOnWrite();
        ((CrossDeviceAccessServiceKeyguardEvent)this.instance).setIsDeviceSecure(value);
        return this;
    }
}
