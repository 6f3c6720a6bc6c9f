package com.google.android.crossdeviceaccessservice.common.features.crossdeviceunlock.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Every setter below fills the same oneof field, so the last call wins and drops any request set
 * before it.
 */
public final class CrossDeviceUnlockRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    CrossDeviceUnlockRequest$Builder() {
        super(CrossDeviceUnlockRequest.DEFAULT_INSTANCE);
    }

    /**
     * Sets case 1. Each setter stores the case equal to its field number, and a null argument
     * throws NullPointerException before anything is replaced.
     */
    public CrossDeviceUnlockRequest$Builder setUnlockAssociatedDeviceRequest(UnlockAssociatedDeviceRequest unlockAssociatedDeviceRequest) {
        // copyOnWrite comes first so a message already returned by build() does not change when
        // this builder is reused.
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setUnlockAssociatedDeviceRequest(unlockAssociatedDeviceRequest);
        return this;
    }

    public CrossDeviceUnlockRequest$Builder setUnlockAssociatedDevicePrimaryResultRequest(UnlockAssociatedDevicePrimaryResultRequest unlockAssociatedDevicePrimaryResultRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setUnlockAssociatedDevicePrimaryResultRequest(unlockAssociatedDevicePrimaryResultRequest);
        return this;
    }

    public CrossDeviceUnlockRequest$Builder setEnrollPrimaryDeviceRequest(EnrollPrimaryDeviceRequest enrollPrimaryDeviceRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setEnrollPrimaryDeviceRequest(enrollPrimaryDeviceRequest);
        return this;
    }

    public CrossDeviceUnlockRequest$Builder setEnrollPrimaryDeviceAttestRequest(EnrollPrimaryDeviceAttestRequest enrollPrimaryDeviceAttestRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setEnrollPrimaryDeviceAttestRequest(enrollPrimaryDeviceAttestRequest);
        return this;
    }

    public CrossDeviceUnlockRequest$Builder setUnenrollPrimaryDeviceRequest(UnenrollPrimaryDeviceRequest unenrollPrimaryDeviceRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setUnenrollPrimaryDeviceRequest(unenrollPrimaryDeviceRequest);
        return this;
    }

    public CrossDeviceUnlockRequest$Builder setUnlockAssociatedDeviceCompletionRequest(UnlockAssociatedDeviceCompletionRequest unlockAssociatedDeviceCompletionRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setUnlockAssociatedDeviceCompletionRequest(unlockAssociatedDeviceCompletionRequest);
        return this;
    }

    public CrossDeviceUnlockRequest$Builder setUserAuthenticationRequest(UserAuthenticationRequest userAuthenticationRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setUserAuthenticationRequest(userAuthenticationRequest);
        return this;
    }

    /**
     * A request built with no setter called keeps case 0 and holds no request.
     */
    public CrossDeviceUnlockRequest$Builder setCancelUserAuthenticationRequest(CancelUserAuthenticationRequest cancelUserAuthenticationRequest) {
        copyOnWrite();
        ((CrossDeviceUnlockRequest) this.instance).setCancelUserAuthenticationRequest(cancelUserAuthenticationRequest);
        return this;
    }
}
