/*
 * Asks the binder for a peer's capability status and reports it through the result callback.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getCapability(
    binder: CrossDeviceUnlockPrimaryServiceImplBinder,
    peerId: String,
    callback: IResultCallback,
) {
  val result = binder.isCapableInternal(peerId)

  // Zero means capable; any nonzero status is passed unchanged to onError.
  if (result == 0) {
    callback.onSuccess()
  } else {
    callback.onError(result)
  }
}
