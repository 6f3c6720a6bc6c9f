package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class EnrollmentInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    EnrollmentInfo$Builder() {
        super(EnrollmentInfo.DEFAULT_INSTANCE);
    }

    public final EnrollmentInfo$Builder setPeerNodeId(String peerNodeId) {
        // Copies the shared instance before writing, so already built messages and the default
        // instance stay unchanged. A null argument throws NullPointerException in the message's
        // setter.
        copyOnWrite();
        ((EnrollmentInfo) this.instance).setPeerNodeId(peerNodeId);
        return this;
    }

    public final EnrollmentInfo$Builder setPublicKey(ByteString publicKey) {
        copyOnWrite();
        ((EnrollmentInfo) this.instance).setPublicKey(publicKey);
        return this;
    }

    public final EnrollmentInfo$Builder setAttestationTimestamp(Timestamp attestationTimestamp) {
        copyOnWrite();
        ((EnrollmentInfo) this.instance).setAttestationTimestamp(attestationTimestamp);
        return this;
    }
}
