package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback

/** Action handling a request to disable adaptive power mode on the peer device. */
internal class DisablePeerApmAction(private val callback: IResultCallback) {
  /** Reports error code 14 to [IResultCallback.onError]. */
  suspend operator fun invoke() {
    // Always fails: no request reaches the peer. Every call only reports code 14.
    callback.onError(14)
  }
}
