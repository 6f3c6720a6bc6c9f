package com.google.android.crossdeviceaccessservice.primary.cdu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IResultCallback$Stub extends Binder implements IResultCallback {
    /**
     * Null yields null. A local IResultCallback is used as it is, and a remote binder gets a proxy
     * that parcels each call.
     */
    public static IResultCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback");
        if (iin == null || !(iin instanceof IResultCallback)) {
            return new com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback$Stub$Proxy(obj);
        }
        return (IResultCallback) iin;
    }
}
