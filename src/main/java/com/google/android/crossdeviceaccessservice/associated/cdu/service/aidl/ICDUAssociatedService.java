/*
 * Declares one binder call returning a long, plus a Stub base class that answers it: a subclass
 * implements secondsSinceTrustGranted, and onTransact checks the interface token, calls that
 * method, then writes a no-exception header followed by the long into the reply.
 */
package com.google.android.crossdeviceaccessservice.associated.cdu.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface whose only call is dispatched by ICDUAssociatedService.Stub.
 */
public interface ICDUAssociatedService extends IInterface {
    public long secondsSinceTrustGranted();

    public abstract static class Stub extends Binder implements ICDUAssociatedService {
        private static final String DESCRIPTOR =
                "com.google.android.crossdeviceaccessservice.associated.cdu.service.aidl.ICDUAssociatedService";
        /**
         * Callers must send this code for the only call; it equals FIRST_CALL_TRANSACTION, so the
         * token check in onTransact applies to it.
         */
        static final int TRANSACTION_secondsSinceTrustGranted = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so an in-process queryLocalInterface with
            // that descriptor returns it directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(
                int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Call transactions carry the interface token
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_secondsSinceTrustGranted:
                    {
                        long _result = secondsSinceTrustGranted();
                        // The header must come before the long, the order the reading side
                        // expects.
                        reply.writeNoException();
                        reply.writeLong(_result);
                        return true;
                    }
                default:
                    {
                        // Any other code, including system codes such as the interface query,
                        // falls to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                    }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
