/*
 * Stand-in for com.google.android.systemui.crossdeviceunlock.aidl.ICrossDeviceUnlockMessageService,
 * SystemUI's AIDL interface that shows the cross-device unlock message (android-all lacks it).
 * Stub.asInterface hands back the local service behind a binder, as AIDL does in-process.
 */
package com.google.android.systemui.crossdeviceunlock.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICrossDeviceUnlockMessageService extends IInterface {
    String DESCRIPTOR = "com.google.android.systemui.crossdeviceunlock.aidl.ICrossDeviceUnlockMessageService";

    void updateCrossDeviceUnlockMessage(CrossDeviceUnlockMessage message) throws RemoteException;

    abstract class Stub extends Binder implements ICrossDeviceUnlockMessageService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICrossDeviceUnlockMessageService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ICrossDeviceUnlockMessageService
                    ? (ICrossDeviceUnlockMessageService) local
                    : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
