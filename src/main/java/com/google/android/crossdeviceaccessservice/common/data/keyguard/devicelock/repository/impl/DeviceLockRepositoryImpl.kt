/*
 * Reads lock state from KeyguardManager and locks on request through the window manager wrapper,
 * then notifies every registered callback in one coroutine. Callbacks sit in a copy-on-write set,
 * so adding or removing one during a notification is allowed and the running loop keeps its
 * snapshot.
 */
package com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.impl

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import com.google.android.crossdeviceaccessservice.common.data.keyguard.devicelock.repository.DeviceLockRepository
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.common.utils.windowmanager.service.WindowManagerServiceWrapper
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Locks the device through the window manager service and tells the registered callbacks on
 * [scope], so a slow callback does not hold up the lock.
 */
class DeviceLockRepositoryImpl(
  private val context: Context,
  private val scope: CoroutineScope,
  private val logger: Logger,
  private val windowManagerServiceWrapper: WindowManagerServiceWrapper,
) : DeviceLockRepository {
  /**
   * A set, so registering the same callback twice keeps one entry.
   */
  private val callbacks = CopyOnWriteArraySet<DeviceLockRepository.DeviceLockCallback>()

  /**
   * A missing KeyguardManager counts as unlocked, since null == true is false.
   */
  override fun isDeviceLocked(): Boolean =
    context.getSystemService(KeyguardManager::class.java)?.isDeviceLocked == true

  override fun lockDeviceNow(options: DeviceLockRepository.LockOptions) {
    logger.atInfo("DeviceLockRepositoryImpl: Locking the device now, $options")
    // The options are only logged and passed to callbacks; the lock call itself gets an empty
    // Bundle.
    windowManagerServiceWrapper.lockNow(Bundle())
    // Launched after lockNow returns, and all callbacks run in order in one coroutine; one that
    // throws ends that coroutine, so the callbacks after it are not told.
    scope.launch { callbacks.forEach { it.onDeviceLocked(options) } }
  }

  override fun addDeviceLockCallback(callback: DeviceLockRepository.DeviceLockCallback) {
    callbacks.add(callback)
  }

  override fun removeDeviceLockCallback(callback: DeviceLockRepository.DeviceLockCallback) {
    callbacks.remove(callback)
  }
}
