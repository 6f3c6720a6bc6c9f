/*
 * Suspend wrapper that returns the binder's isCapableInternal result for one peer id, unchanged.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

internal class IsCapableAction(
  private val binder: CrossDeviceUnlockPrimaryServiceImplBinder,
  private val peerId: String,
) {
  suspend operator fun invoke(): Int {
    return binder.isCapableInternal(peerId)
  }
}
