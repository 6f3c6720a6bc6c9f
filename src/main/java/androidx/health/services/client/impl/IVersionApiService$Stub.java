/*
 * Server side of a binder interface. The constructor registers this object under DESCRIPTOR, so
 * queryLocalInterface with that name returns it within the same process. onTransact decodes each
 * incoming call code, calls the matching abstract getter, then writes a no-exception status
 * followed by the int result. Subclasses supply the three version getters.
 */
package androidx.health.services.client.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public abstract class IVersionApiService$Stub extends Binder implements IVersionApiService {
    public IVersionApiService$Stub() {
        attachInterface(this, IVersionApiService.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            String descriptor = IVersionApiService.DESCRIPTOR;
            // Call codes FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must carry the interface
            // token. INTERFACE_TRANSACTION lies outside that range and is not checked.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            // INTERFACE_TRANSACTION answers with the descriptor string, and LAST_CALL_TRANSACTION
            // returns getInterfaceVersion. Codes 1 and 2 return the service version and the SDK
            // version.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code == IBinder.LAST_CALL_TRANSACTION) {
                reply.writeNoException();
                reply.writeInt(getInterfaceVersion());
                return true;
            } else if (code == 1) {
                int versionApiServiceVersion = getVersionApiServiceVersion();
                reply.writeNoException();
                reply.writeInt(versionApiServiceVersion);
                return true;
            } else if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            } else {
                int sdkVersion = getSdkVersion();
                reply.writeNoException();
                reply.writeInt(sdkVersion);
                return true;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as RemoteException on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
