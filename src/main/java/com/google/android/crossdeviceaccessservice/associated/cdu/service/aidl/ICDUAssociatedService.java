package com.google.android.crossdeviceaccessservice.associated.cdu.service.aidl;

import android.os.IInterface;

/**
 * Binder interface whose only call is dispatched by ICDUAssociatedService$Stub.
 */
public interface ICDUAssociatedService extends IInterface {
    public long secondsSinceTrustGranted();
}
