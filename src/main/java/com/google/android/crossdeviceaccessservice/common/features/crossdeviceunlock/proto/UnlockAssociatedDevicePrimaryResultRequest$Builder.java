package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.android.crossdeviceaccessservice.common.shared.proto.code.Code;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnlockAssociatedDevicePrimaryResultRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    UnlockAssociatedDevicePrimaryResultRequest$Builder() {
        super(UnlockAssociatedDevicePrimaryResultRequest.DEFAULT_INSTANCE);
    }

    public UnlockAssociatedDevicePrimaryResultRequest$Builder setStatus(Code code) {
        // Copies the shared default instance before the first write, so a setter never changes
        // DEFAULT_INSTANCE.
        copyOnWrite();
        ((UnlockAssociatedDevicePrimaryResultRequest) this.instance).setStatus(code);
        return this;
    }

    /**
     * A null challenge throws NullPointerException before anything is stored.
     */
    public UnlockAssociatedDevicePrimaryResultRequest$Builder setSignedChallenge(ByteString byteString) {
        copyOnWrite();
        ((UnlockAssociatedDevicePrimaryResultRequest) this.instance).setSignedChallenge(byteString);
        return this;
    }

    /**
     * Also sets the attestation presence bit; a null argument throws NullPointerException.
     */
    public UnlockAssociatedDevicePrimaryResultRequest$Builder setAttestation(AttestationData attestationData) {
        copyOnWrite();
        ((UnlockAssociatedDevicePrimaryResultRequest) this.instance).setAttestation(attestationData);
        return this;
    }
}
