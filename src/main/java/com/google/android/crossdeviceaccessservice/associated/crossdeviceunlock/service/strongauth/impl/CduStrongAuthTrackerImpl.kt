/*
 * Keeps a DataStore integer preference holding the last known strong-auth flags for the current
 * user, so a caller can read them after tracking has ended. onStartTracking clears the stored
 * value and registers a StrongAuthTracker whose change callback writes fresh flags. onStopTracking
 * unregisters it and writes one final snapshot. Every write or clear runs as a coroutine on the
 * injected scope and holds a short wake lock until the edit ends. isTracking and userId are plain
 * fields shared by the start and stop calls and the callback.
 */
package com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.impl

import android.content.Context
import android.os.UserHandle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.android.internal.widget.LockPatternUtils
import com.google.android.crossdeviceaccessservice.associated.crossdeviceunlock.service.strongauth.CduStrongAuthTracker
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class CduStrongAuthTrackerImpl(
  private val context: Context,
  private val lockPatternUtils: LockPatternUtils,
  private val logger: Logger,
  private val dataStore: DataStore<Preferences>,
  private val scope: CoroutineScope,
) : CduStrongAuthTracker {

  private companion object

  private object Keys {
    val STRONG_AUTH_STATE = intPreferencesKey("strong_auth_state")
  }

  private var isTracking = false
  private var userId: Int? = null

  private val strongAuthTracker =
    object : LockPatternUtils.StrongAuthTracker(context) {
      override fun onStrongAuthRequiredChanged(changedUserId: Int) {
        // The callback fires for any user, so a save happens only for the tracked user; once
        // tracking stops, userId is null and every change is ignored.
        if (userId != null && changedUserId == userId) {
          saveStrongAuthState(changedUserId)
        }
      }
    }

  override fun onStartTracking() {
    logger.atInfo("CduStrongAuthTracker: onStartTracking")
    // The reset runs even when tracking is already on, so a repeated start clears the stored value
    // without registering a second time.
    resetState()
    if (!isTracking) {
      isTracking = true
      userId = UserHandle.myUserId()
      lockPatternUtils.registerStrongAuthTracker(strongAuthTracker)
    }
  }

  override fun onStopTracking() {
    logger.atInfo("CduStrongAuthTracker: onStopTracking")
    if (isTracking) {
      lockPatternUtils.unregisterStrongAuthTracker(strongAuthTracker)
      // The snapshot is taken with no id, so it falls back to UserHandle.myUserId().
      saveStrongAuthState()
      userId = null
      isTracking = false
    }
  }

  /**
   * Returns null when nothing has been saved since the last reset, or when the data flow ends
   * without emitting.
   */
  override suspend fun getLastStrongAuthState(): Int? {
    val strongAuthValue = dataStore.data.firstOrNull()?.get(Keys.STRONG_AUTH_STATE)
    logger.atInfo("CduStrongAuthTracker: getLastStrongAuthState: $strongAuthValue")
    return strongAuthValue
  }

  private fun saveStrongAuthState(forUserId: Int? = null) {
    val user = forUserId ?: UserHandle.myUserId()

    val wakeLock =
      WakeLockHelper.createWakeLock(context, "CduStrongAuthTrackerImpl.saveStrongAuthState")
    // The wake lock is taken before launching and released in the coroutine's finally block.
    wakeLock.acquire(50)

    scope.launch {
      // The flags are read when the coroutine runs, not when the callback fired.
      val strongAuth = lockPatternUtils.getStrongAuthForUser(user)

      logger.atInfo("CduStrongAuthTracker: Saving strong auth state $strongAuth for user $user")
      try {
        // A failed edit is logged and not rethrown, and the outer finally still releases the wake
        // lock.
        try {
          dataStore.edit { preferences -> preferences[Keys.STRONG_AUTH_STATE] = strongAuth }
        } catch (e: Exception) {
          logger.atError("CduStrongAuthTracker: Failed to save strong auth state.", e)
        }
      } finally {
        wakeLock.release()
      }
    }
  }

  private fun resetState() {
    logger.atInfo("CduStrongAuthTracker: resetState")

    val wakeLock =
      WakeLockHelper.createWakeLock(context, "CduStrongAuthTrackerImpl.resetState")
    wakeLock.acquire(50)

    scope.launch {
      try {
        try {
          // Removing the key makes getLastStrongAuthState return null until the next save.
          dataStore.edit { preferences -> preferences.remove(Keys.STRONG_AUTH_STATE) }
        } catch (e: Exception) {
          logger.atError("CduStrongAuthTracker: Failed to save strong auth state.", e)
        }
      } finally {
        wakeLock.release()
      }
    }
  }
}
