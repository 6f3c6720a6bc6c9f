package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback

/** Action handling a request to enable ranging on the peer device. */
internal class EnablePeerRangingMethodAction(private val callback: IResultCallback) {
  /** Reports error code 14 to [IResultCallback.onError]. */
  suspend operator fun invoke() {
    // Never contacts the peer. Every call ends in onError with code 14.
    callback.onError(14)
  }
}
