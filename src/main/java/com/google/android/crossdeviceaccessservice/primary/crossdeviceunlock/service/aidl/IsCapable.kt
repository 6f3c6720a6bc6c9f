/*
 * Delegates to isCapableInternal and returns its Int result for the peer unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

internal suspend fun CrossDeviceUnlockPrimaryServiceImplBinder.isCapable(peerId: String): Int {
  return isCapableInternal(peerId)
}
