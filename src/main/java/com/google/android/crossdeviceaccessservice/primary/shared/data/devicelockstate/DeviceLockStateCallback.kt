package com.google.android.crossdeviceaccessservice.primary.shared.data.devicelockstate

import android.content.Intent

/**
 * This interface can be implemented to get notified of changes in the primary device lock state.
 * A null intent indicates that there is no associated requester for that event.
 */
fun interface DeviceLockStateCallback {
  /**
   * Suspending, so callers must invoke it from a coroutine, and implementations may suspend for
   * I/O.
   */
  suspend fun invoke(isLocked: Boolean, requesterIntent: Intent?)
}
