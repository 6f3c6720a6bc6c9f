package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth

/** Tracks the strong auth state used by cross device unlock. */
interface CduStrongAuthTracker {

  /** Returns the last known strong auth flags, or null if none is known. */
  suspend fun getLastStrongAuthState(): Int?

  fun onStartTracking()

  /**
   * Counterpart of onStartTracking.
   */
  fun onStopTracking()
}
