/*
 * Shows a cross-device unlock message through a bound system UI service, then waits until the user
 * taps the message's Cancel action, the binding fails, or the timeout passes. After that it
 * releases the receiver and the binding. notify launches one coroutine at a time and uses lock to
 * check and set notificationJob. The coroutine binds the service, which sends the message once
 * connected, and registers a receiver for the Cancel broadcast. It then waits on a shared
 * CompletableDeferred that any of those paths can complete. When the job ends for any reason,
 * cleanup runs beforeCompletionJob and then unregisterHandler, which clears the fields so a later
 * notify can start.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.impl

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder

import androidx.annotation.VisibleForTesting

import com.google.android.crossdeviceaccessservice.R
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.NotifyUserBeforeUnlockUseCase
import com.google.android.systemui.crossdeviceunlock.aidl.CrossDeviceUnlockMessage
import com.google.android.systemui.crossdeviceunlock.aidl.ICrossDeviceUnlockMessageService

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class NotifyUserBeforeUnlockUseCaseImpl(
  private val logger: Logger,
  private val context: Context,
  private val scope: CoroutineScope,
) : NotifyUserBeforeUnlockUseCase {
  /**
   * Guards the check-and-set of notificationJob in notify and the snapshot-and-clear of all three
   * fields in unregisterHandler.
   */
  private val lock = Any()
  private var notificationJob: Job? = null
  private var connection: ServiceConnection? = null
  private var receiver: BroadcastReceiver? = null

  /**
   * Hook awaited on job completion before cleanup. The default does nothing, and the private
   * setter means only this class can replace it.
   */
  @VisibleForTesting
  var beforeCompletionJob: suspend () -> Unit = {}
    private set

  /**
   * Returns false without launching while a job is still tracked. handler runs only if the Cancel
   * broadcast arrives, and timeouts and failures are logged, not thrown.
   */
  override fun notify(handler: () -> Unit, timeoutMillis: Long): Boolean {
    synchronized(lock) {
      if (notificationJob != null) {
        logger.atWarning("NotifyUserBeforeUnlockUseCaseImpl: NotificationJob is already running")
        return false
      }
      notificationJob =
        scope.launch {
          try {
            val deferredResult = CompletableDeferred<Unit>()
            bindServiceAndUpdateMessage(deferredResult, timeoutMillis)

            // Listen for the Cancel action of the shown message.
            registerActionReceiver(deferredResult, handler)

            // If binding or registration completed the deferred exceptionally, await rethrows that
            // error into the generic catch. For example, with timeoutMillis 5000 and no tap, the
            // wait ends after 5000 ms with TimeoutCancellationException.
            withTimeout(timeoutMillis) { deferredResult.await() }
          } catch (e: TimeoutCancellationException) {
            logger.atInfo("NotifyUserBeforeUnlockUseCaseImpl: Notification job exists due to timeout")
          } catch (e: Exception) {
            logger.atWarning("NotifyUserBeforeUnlockUseCaseImpl: Notification job exits with exception.", e)
          }
        }
      // Fires on normal, failed or cancelled completion. NonCancellable detaches the cleanup
      // coroutine from the scope's job, so cancelling the scope does not skip it.
      notificationJob?.invokeOnCompletion {
        scope.launch(NonCancellable) {
          beforeCompletionJob()
          unregisterHandler()
        }
      }
    }
    return true
  }

  override fun unregisterHandler() {
    // Synchronize on the lock to ensure thread-safety when accessing
    // and modifying the component's state.
    val (serviceConnection, intentReceiver) =
      synchronized(lock) {
        // Taking and nulling the fields under the lock means a repeated call finds nulls and does
        // nothing. Nulling notificationJob is what lets the next notify proceed.
        val cachedConnection = connection
        val cachedReceiver = receiver

        // Clear all related fields atomically while holding the lock
        connection = null
        receiver = null
        notificationJob = null

        return@synchronized Pair(cachedConnection, cachedReceiver)
      }

    // Perform cleanup operations outside the synchronized block
    intentReceiver?.run {
      try {
        context.unregisterReceiver(this)
      } catch (e: IllegalArgumentException) {
        // Reached when the stored receiver never registered, because registerActionReceiver keeps
        // it even if registration throws.
        logger.atWarning("NotifyUserBeforeUnlockUseCaseImpl: Receiver not registered", e)
      }
    }
    serviceConnection?.run {
      try {
        context.unbindService(this)
      } catch (e: Exception) {
        logger.atError("NotifyUserBeforeUnlockUseCaseImpl: Error unbinding service", e)
      }
    }
  }

  @VisibleForTesting
  fun registerActionReceiver(deferred: CompletableDeferred<Unit>, handler: () -> Unit) {
    val actionReceiver =
      object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          // Only the Cancel action counts. The handler runs first, and then the deferred
          // completes, which ends the wait in notify. The check skips completing a deferred that
          // already timed out or failed.
          if (ACTION_P2WU_CANCEL_CHIPBAR_CLICKED == intent.action) {
            logger.atInfo("NotifyUserBeforeUnlockUseCaseImpl: Button clicked, invoking handler")
            handler()
            if (!deferred.isCompleted) {
              deferred.complete(Unit)
            }
          }
        }
      }
    // Stored before registering, so cleanup still attempts to unregister it if registration
    // throws.
    this.receiver = actionReceiver
    try {
      // RECEIVER_NOT_EXPORTED admits only broadcasts from this app, which matches the
      // package-scoped PendingIntent sent with the message.
      context.registerReceiver(
        actionReceiver,
        IntentFilter(ACTION_P2WU_CANCEL_CHIPBAR_CLICKED),
        Context.RECEIVER_NOT_EXPORTED,
      )
    } catch (e: Exception) {
      deferred.completeExceptionally(e)
    }
  }

  @VisibleForTesting
  fun bindServiceAndUpdateMessage(deferred: CompletableDeferred<Unit>, timeoutMillis: Long) {
    val serviceConnection =
      object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
          logger.atInfo(
            "NotifyUserBeforeUnlockUseCaseImpl: onServiceConnected: $name, timeoutMillis: $timeoutMillis"
          )

          try {
            service?.let {
              val crossDeviceMessage = ICrossDeviceUnlockMessageService.Stub.asInterface(it)
              // A successful send does not complete the deferred, so the wait continues until a
              // tap or the timeout. toInt keeps only the low 32 bits, so timeouts above
              // Int.MAX_VALUE milliseconds wrap.
              crossDeviceMessage?.updateCrossDeviceUnlockMessage(
                CrossDeviceUnlockMessage(
                  context.getString(R.string.cross_device_unlock_message_unlocking),
                  DrawableToSharedBitmapHelper.getIconBitmap(context, R.drawable.ic_watch),
                  context.getString(R.string.cancel),
                  PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(ACTION_P2WU_CANCEL_CHIPBAR_CLICKED).setPackage(context.packageName),
                    PendingIntent.FLAG_IMMUTABLE,
                  ),
                  timeoutMillis.toInt(),
                )
              )
            }
            logger.atInfo("NotifyUserBeforeUnlockUseCaseImpl: Message with action sent")
          } catch (e: Exception) {
            deferred.completeExceptionally(e)
          }
        }

        // Only logs, leaving the deferred as it is, so the wait continues.
        override fun onServiceDisconnected(name: ComponentName?) {
          logger.atWarning("NotifyUserBeforeUnlockUseCaseImpl: onServiceDisconnected: $name")
        }

        // Binding death and a null binding both fail the wait at once instead of letting it run to
        // the timeout.
        override fun onBindingDied(name: ComponentName?) {
          deferred.completeExceptionally(IllegalStateException("Binding died"))
        }

        override fun onNullBinding(name: ComponentName?) {
          deferred.completeExceptionally(IllegalStateException("Null binding"))
        }
      }

    // Stored before binding, so cleanup calls unbindService even when bindService returns false or
    // throws. Any error from that call is logged.
    this.connection = serviceConnection
    try {
      val intent =
        Intent().apply {
          component =
            ComponentName(
              CROSS_DEVICE_MESSAGE_SYSTEMUI_PACKAGE_NAME,
              CROSS_DEVICE_MESSAGE_SYSTEM_UI_SERVICE_CLASS_NAME,
            )
        }
      if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
        deferred.completeExceptionally(IllegalStateException("Can't bind service"))
      }
    } catch (e: Exception) {
      deferred.completeExceptionally(e)
    }
  }

  companion object {
    private const val ACTION_P2WU_CANCEL_CHIPBAR_CLICKED =
      "com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.ACTION_P2WU_CANCEL_CHIPBAR_CLICKED"
    private const val CROSS_DEVICE_MESSAGE_SYSTEMUI_PACKAGE_NAME = "com.android.systemui"
    private const val CROSS_DEVICE_MESSAGE_SYSTEM_UI_SERVICE_CLASS_NAME =
      "com.google.android.systemui.crossdeviceunlock.CrossDeviceUnlockMessageService"
  }
}
