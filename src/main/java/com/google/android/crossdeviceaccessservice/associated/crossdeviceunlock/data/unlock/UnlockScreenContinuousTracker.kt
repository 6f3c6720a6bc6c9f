/*
 * Tracks screen unlocks: query or cancel a pending unlock, check recency in seconds, and start an
 * unlock whose result goes to a callback.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.data.unlock

interface UnlockScreenContinuousTracker {
  fun hasPendingUnlock(): Boolean

  fun cancelPendingUnlock()

  fun hasScreenBeenUnlockedWithinSeconds(seconds: Int): Boolean

  fun initateScreenUnlock(onUnlockCompleted: (Boolean) -> Unit)
}
