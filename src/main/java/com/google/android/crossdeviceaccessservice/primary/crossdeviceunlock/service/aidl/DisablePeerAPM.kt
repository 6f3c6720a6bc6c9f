/*
 * Rejects every peer APM-disable request by reporting error code 14 to the callback, doing no
 * other work.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback

suspend fun CrossDeviceUnlockPrimaryServiceImpl.disablePeerAPM(callback: IResultCallback) {
        callback.onError(14)
}
