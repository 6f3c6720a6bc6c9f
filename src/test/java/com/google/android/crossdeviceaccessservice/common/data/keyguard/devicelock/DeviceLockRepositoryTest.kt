/*
 * Builds DeviceLockRepositoryImpl through its generated factory, using a window-manager wrapper
 * that records each call. Checks that lockDeviceNow passes one lock bundle to the window manager.
 * It also checks that the options reach callbacks still registered, but not one that was added and
 * then removed.
 */
package com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock

import android.os.Bundle
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository.LockOptions
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.impl.DeviceLockRepositoryImpl_Factory
import com.google.android.crossdeviceaccessservice.common.features.Feature
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceLockRepositoryTest {
  /** Records the lock requests that reach the window manager service. */
  private val lockRequests = mutableListOf<Bundle>()
  private val windowManager =
    object : WindowManagerServiceWrapper {
      override fun lockNow(bundle: Bundle) {
        lockRequests += bundle
      }
    }
  /**
   * An Unconfined scope runs launched work in the calling thread up to its first suspension, so
   * the effects of lockDeviceNow can be checked as soon as it returns.
   */
  private val repository: DeviceLockRepository =
    DeviceLockRepositoryImpl_Factory.newInstance(
      RuntimeEnvironment.getApplication(),
      CoroutineScope(Dispatchers.Unconfined),
      Logger.create(Feature.LOCK_ON_DISCONNECT),
      windowManager,
    )

  @Test
  fun lockDeviceNow_locksThroughTheWindowManagerAndTellsOnlyRegisteredCallbacks() {
    val kept = mutableListOf<LockOptions>()
    val removed = mutableListOf<LockOptions>()
    // Held in a variable so the same instance can be passed to removeDeviceLockCallback.
    val removedCallback = DeviceLockRepository.DeviceLockCallback { removed += it }
    repository.addDeviceLockCallback { kept += it }
    repository.addDeviceLockCallback(removedCallback)
    repository.removeDeviceLockCallback(removedCallback)

    repository.lockDeviceNow(LockOptions(lockedByWatch = true))

    // Exactly one bundle reaches lockNow for the one lock request.
    assertEquals(1, lockRequests.size)
    // The kept callback receives options equal to those passed in.
    assertEquals(listOf(LockOptions(lockedByWatch = true)), kept)
    assertEquals(emptyList<LockOptions>(), removed)
  }
}
