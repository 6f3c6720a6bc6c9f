/*
 * Suspending contract to reset lock screen keys and check lock screen removal.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock

interface LockScreenRepository {
  suspend fun resetLockScreenKeys()

  suspend fun checkLockScreenRemoved()
}
