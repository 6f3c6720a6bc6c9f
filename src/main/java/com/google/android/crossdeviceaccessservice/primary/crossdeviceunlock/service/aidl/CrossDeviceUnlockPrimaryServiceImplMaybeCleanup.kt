/*
 * Logs the call, then has the binder cancel and clear its pending job and its enrollment listener.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

internal suspend fun CrossDeviceUnlockPrimaryServiceImpl.maybeCleanup(isBoundAction: Boolean) {
  logger.atInfo("maybeCleanup: called")
  binder.cleanup()
}
