package com.google.android.crossdeviceaccessservice.primary.cdu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IEnrolledCallback$Stub extends Binder implements IEnrolledCallback {
    /**
     * Same-process binders that implement the interface are returned directly. Any other binder is
     * wrapped in a proxy, and null stays null.
     */
    public static IEnrolledCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback");
        if (iin == null || !(iin instanceof IEnrolledCallback)) {
            return new com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IEnrolledCallback$Stub$Proxy(obj);
        }
        return (IEnrolledCallback) iin;
    }
}
