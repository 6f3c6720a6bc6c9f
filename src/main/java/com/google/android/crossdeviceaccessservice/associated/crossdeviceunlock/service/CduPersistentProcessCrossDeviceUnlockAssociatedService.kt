/*
 * Concrete Hilt entry point for the cross device unlock service, supplying only the TAG that
 * prefixes the base class's log lines.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CrossDeviceUnlockAssociatedService::class)
class CduPersistentProcessCrossDeviceUnlockAssociatedService :
  Hilt_CduPersistentProcessCrossDeviceUnlockAssociatedService() {
  override val TAG = "CduPersistentProcessCrossDeviceUnlockAssociatedService"
}
