/*
 * Suspending contract to unlock the screen, returning a Boolean, and to lock it.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock

interface UnlockScreenRepository {
  suspend fun unlockScreen(): Boolean

  suspend fun lockScreen()
}
