/*
 * Receives wearable data events, messages and RPC requests through WearableListenerService
 * callbacks and hands each to its matching injected registry. Data and message callbacks go
 * through safeExecute, which holds a wake lock and blocks the callback thread until the suspend
 * handler returns, logging exceptions instead of rethrowing them. RPC requests go through
 * safeExecuteWithTimeout, which returns the registry's task and keeps a wake lock until that task
 * completes or four seconds pass.
 */
package com.google.android.crossdeviceaccessservice.associated.shared.communication.wear

import com.google.android.crossdeviceaccessservice.common.communication.wear.WearDataEventListenerRegistry
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearMessageEventListenerRegistry
import com.google.android.crossdeviceaccessservice.common.communication.wear.WearRpcServicesRegistry
import com.google.android.crossdeviceaccessservice.common.data.infrastructure.WakeLockHelper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Forwards data events, messages and RPC requests received from wearables to the injected
 * registries.
 */
@AndroidEntryPoint(WearableListenerService::class)
internal open class SharedWearableListenerService : Hilt_SharedWearableListenerService() {
  /**
   * Open so a subclass can set its own prefix, which appears in every log line and wake lock tag.
   */
  open val TAG = "SharedWearableListenerService"

  @Inject lateinit var messageListenersRegistry: WearMessageEventListenerRegistry

  @Inject lateinit var dataEventListenersRegistry: WearDataEventListenerRegistry

  @Inject lateinit var rpcServicesRegistry: WearRpcServicesRegistry

  @Inject lateinit var logger: Logger

  /**
   * super.onCreate() must come first because the generated Hilt base injects the lateinit fields
   * there, so logger is unset before it.
   */
  override fun onCreate() {
    super.onCreate()
    logger.atInfo("$TAG: onCreate")
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("$TAG: onDestroy")
  }

  override fun onDataChanged(eventBuffer: DataEventBuffer) {
    logger.atInfo("$TAG: onDataChanged: ${eventBuffer.count} events")
    safeExecute { dataEventListenersRegistry.onDataChanged(eventBuffer) }
  }

  override fun onMessageReceived(messageEvent: MessageEvent) {
    logger.atInfo("$TAG: onMessageReceived: ${messageEvent.path}")
    safeExecute { messageListenersRegistry.onMessageReceived(messageEvent) }
  }

  /** Process an RPC Request. */
  override fun onRequest(
    nodeId: String,
    path: String,
    request: ByteArray
  ): Task<ByteArray>? {
    logger.atInfo("$TAG: onRequest: $path")
    // A null from the registry is passed back as null rather than as a task.
    return safeExecuteWithTimeout { rpcServicesRegistry.onRequest(nodeId, path, request) }
  }

  /**
   * Runs the given action under a wake lock with a timeout.
   *
   * The wake lock is released once the returned task completes, or right away if there is no task
   * or the action fails.
   */
  private fun safeExecuteWithTimeout(
    action: () -> Task<ByteArray>?
  ): Task<ByteArray>? {
    val wakeLock = WakeLockHelper.createWakeLock(this, "${TAG}::onDataChanged")
    try {
      // A timed acquire, so the lock drops after 4000 ms even if the task never completes.
      wakeLock.acquire(4000L)
      val task: Task<ByteArray>? = action()
      if (task == null) {
        logger.atWarning("$TAG: No RPC service registered")
        // No task means no listener will ever release the lock, so it is released here.
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
        return null
      }
      // The listener fires on success, failure or cancellation alike, and isHeld skips the release
      // once the timeout has already dropped the lock.
      return task.addOnCompleteListener {
        if (wakeLock.isHeld) {
          wakeLock.release()
        }
      }
    } catch (e: Exception) {
      logger.atError("$TAG: Error during onRequest", e)
      if (wakeLock.isHeld) {
        wakeLock.release()
      }
      // A registry exception becomes a failed task, so the requesting node gets an error result
      // and the callback does not throw.
      return Tasks.forException(e)
    }
  }

  /**
   * Runs the given action blocking under a wake lock.
   *
   * Releases the wake lock after the action completes.
   */
  private fun safeExecute(action: (suspend () -> Unit)) {
    val wakeLock = WakeLockHelper.createWakeLock(this, "${TAG}::onDataChanged")
    try {
      // No timeout here, so the lock lasts exactly as long as the action and is released in
      // finally.
      wakeLock.acquire()
      // runBlocking keeps the callback from returning until the suspend handler has finished.
      runBlocking {
        action()
      }
    } catch (e: Exception) {
      logger.atError("$TAG: Error during onDataChanged", e)
    } finally {
      // isHeld guards the case where acquire itself threw.
      if (wakeLock.isHeld) {
        wakeLock.release()
      }
    }
  }
}
