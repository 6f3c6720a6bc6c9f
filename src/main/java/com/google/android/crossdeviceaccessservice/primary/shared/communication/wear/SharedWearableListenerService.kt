/*
 * Forwards each Wearable callback (node migration, data changes, messages and RPC requests) to an
 * injected registry and logs each call. The migration, data and message callbacks block their
 * thread with runBlocking until the registry's handler returns. RPC requests run under a wake lock
 * capped at WAKE_LOCK_TIMEOUT_MS. That lock is released when the returned task completes, when no
 * task comes back, or when the handler throws. The migration registry comes through a Provider, so
 * it is fetched only when a migration arrives.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.communication.wear

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
internal class SharedWearableListenerService : Hilt_SharedWearableListenerService() {
  @Inject lateinit var messageListenersRegistry: WearMessageEventListenerRegistry
  @Inject lateinit var rpcServicesRegistry: WearRpcServicesRegistry
  @Inject lateinit var dataEventListenersRegistry: WearDataEventListenerRegistry

  @Inject
  lateinit var wearMigrationDataItemListenerRegistryProvider: Provider<WearMigrationDataItemListenerRegistry>
  @Inject lateinit var logger: Logger

  companion object {
    // Upper bound for holding the wake lock while an RPC request is handled.
    private const val WAKE_LOCK_TIMEOUT_MS = 4000L
  }

  override fun onCreate() {
    super.onCreate()
    logger.atInfo("SharedWearableListenerService: onCreate")
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("SharedWearableListenerService: onDestroy")
  }

  override fun onNodeMigrated(nodeId: String, archive: DataItemBuffer) {
    logger.atInfo(
      "SharedWearableListenerService: onNodeMigrated: ${nodeId} - ${archive.count} data items"
    )
    // Blocking here makes the suspend handler finish before this callback returns to the Wearable
    // framework.
    runBlocking {
      wearMigrationDataItemListenerRegistryProvider.get()
        .onNodeMigrated(nodeId, archive)
    }
  }

  override fun onDataChanged(dataEvents: DataEventBuffer) {
    logger.atInfo("SharedWearableListenerService: onDataChanged: ${dataEvents.count} events")
    runBlocking { dataEventListenersRegistry.onDataChanged(dataEvents) }
  }

  override fun onMessageReceived(event: MessageEvent) {
    logger.atInfo("SharedWearableListenerService: onMessageReceived: ${event.path}")
    runBlocking { messageListenersRegistry.onMessageReceived(event) }
  }

  override fun onRequest(nodeId: String, path: String, rawData: ByteArray): Task<*>? {
    logger.atInfo("SharedWearableListenerService: onRequest: ${path}")
    // The registry yields a Task for the reply, or null when no service handles this path.
    return safeExecuteWithTimeout { rpcServicesRegistry.onRequest(nodeId, path, rawData) }
  }

  private fun safeExecuteWithTimeout(function: () -> Task<*>?): Task<*>? {
    val wakeLock =
      WakeLockHelper.createWakeLock(this, "SharedWearableListenerService::onRequest")
    try {
      // The timeout drops the lock after 4000 ms even if the returned task never completes.
      wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS)
      // Each release is guarded by isHeld, so a lock that already timed out is not released a
      // second time.
      return function()?.addOnCompleteListener {
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
      } ?: run {
        logger.atWarning("SharedWearableListenerService: No RPC service registered")
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
        null
      }
    } catch (e: Exception) {
      logger.atError("SharedWearableListenerService: Error during onRequest", e)
      if (wakeLock.isHeld) {
        wakeLock.release()
      }
      // A thrown exception becomes a failed Task, so the requesting node gets an error reply
      // instead of the service crashing.
      return Tasks.forException<ByteArray>(e)
    }
  }
}
