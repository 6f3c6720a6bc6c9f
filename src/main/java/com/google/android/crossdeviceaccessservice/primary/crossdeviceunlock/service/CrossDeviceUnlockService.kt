package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import com.google.android.crossdeviceaccessservice.common.ext.service.startForegroundServiceSafely
import com.google.android.crossdeviceaccessservice.common.ext.service.stopSelfForeground
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.lockstate.HandleUnlockUseCase
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.infrastructure.notification.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The service stays alive while any acquire() is unmatched by release(). It stops about 100 ms
 * after the count reaches zero.
 */
@AndroidEntryPoint
class CrossDeviceUnlockService : Hilt_CrossDeviceUnlockService() {

  // Logger for the service.
  @Inject lateinit var logger: Logger

  @Inject lateinit var notificationHelper: NotificationHelper

  @Inject lateinit var handleUnlockUseCase: HandleUnlockUseCase

  @Inject lateinit var scope: CoroutineScope

  // --- Service Lifecycle ---

  // Is executed on the main thread. Used for basic setup.
  override fun onCreate() {
    super.onCreate()
    logger.atInfo("CrossDeviceUnlockService: onCreate")
  }

  override fun onDestroy() {
    super.onDestroy()
    logger.atInfo("CrossDeviceUnlockService: onDestroy")
  }

  /**
   * Is called when the service is started. Acquires a reference to the service and launches the
   * appropriate action or stops the service if the intent is null.
   *
   * @param intent The Intent supplied to startService(Intent), as given. This may be null if the
   *   service is being restarted after its process has gone away.
   * @param flags Additional data about this start request.
   * @param startId A unique integer representing this specific request to start.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    logger.atInfo("CrossDeviceUnlockService: onStartCommand, action=${intent?.action}")

    // Returning START_STICKY below means a restart after process death arrives with a null intent.
    // That intent carries no action, so the service stops.
    if (intent == null) {
      logger.atWarning("CrossDeviceUnlockService: Intent is null")
      stopSelfForeground(logger)
      return START_NOT_STICKY
    }

    handleIntent(intent)
    // Return START_STICKY so the service is recreated if its process is killed.
    return START_STICKY
  }

  /**
   * Counts acquire() calls not yet matched by release(). The service stops only when this count
   * drops to zero or below.
   */
  private val referenceCounter = AtomicInteger(0)
  private var stopSelfJob: Job? = null

  private fun acquire() {
    // The dedicated exception type lets the pending stop coroutine tell this cancellation apart
    // from others and skip stopping.
    stopSelfJob?.cancel(AcquiredCancellationException())
    stopSelfJob = null
    referenceCounter.incrementAndGet()
  }

  /**
   * Releases a reference to the service and stops the service if it is the last reference. A small
   * delay is included before stopping the service.
   */
  internal fun release() {
    // An unmatched release that drives the count negative also takes the stop path.
    val value = referenceCounter.decrementAndGet()
    if (value > 0) {
      logger.atInfo("CrossDeviceUnlockService is still acquired: $value. Not stopping the service.")
      return
    }

    logger.atInfo("CrossDeviceUnlockService is released.")

    // The foreground notification is removed at once; only stopSelf is delayed. A new acquire in
    // that window cancels the stop but does not make the service foreground again.
    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)

    // Stop after a short delay unless acquire() cancels this job first.
    stopSelfJob =
      scope.launch {
        logger.atInfo("CrossDeviceUnlockService launched stopSelf with delay.")
        try {
          // For example, an intent arriving 50 ms after the last release cancels this job, the
          // count goes back to 1, and the service keeps running.
          delay(100)
          logger.atInfo("CrossDeviceUnlockService: Delay completed normally.")
          // The delay above finished without cancellation, so proceed to stop.
          stopServiceAction()
        } catch (_: AcquiredCancellationException) {
          // This coroutine was cancelled specifically by our acquire() method
          // because a new action is happening. The key is that we do NOT
          // call stopServiceAction(), which is the desired behavior for that scenario.
          logger.atInfo("CrossDeviceUnlockService: stopSelfJob cancelled by acquire.")
        } catch (e: CancellationException) {
          // This coroutine was cancelled for a different (unexpected) reason.
          // To be safe and ensure the service stops, we call the stop action here too.
          logger.atWarning(
            "CrossDeviceUnlockService: stopSelfJob cancelled for an unexpected reason. Stopping service. $e"
          )
          stopServiceAction()
        } catch (e: Exception) {
          // Catch any other unexpected errors to prevent a crash and ensure the service
          // eventually stops.
          logger.atWarning(
            "CrossDeviceUnlockService: Unexpected error in stopSelfJob. Stopping service. $e"
          )
          stopServiceAction()
        }
      }
  }

  // Handles the intent on the service scope.
  private fun handleIntent(intent: Intent) {
    // Acquire a reference to the service to prevent it from stopping before the requested action is
    // completed.
    acquire()
    // acquire() runs before the launch, so the count is already raised before any asynchronous
    // work starts.
    scope.launch { handleIntentSuspend(intent) }
  }

  /**
   * Runs the unlock as a foreground service and releases the reference taken by handleIntent when
   * it ends, however it ends.
   */
  private suspend fun handleIntentSuspend(intent: Intent) {
    try {
      startForegroundService(notificationHelper.createFeatureTriggeredNotification())
      val result = handleUnlockUseCase(intent)
      logger.atInfo("CrossDeviceUnlockService: unlock handled, result=$result")
    } finally {
      release()
    }
  }

  private fun startForegroundService(notification: Notification) {
    // Reusing notification id 1 replaces the current foreground notification. The service type
    // must match the type declared for this service, or the platform rejects the call.
    ServiceCompat.startForeground(
      this,
      1,
      notification,
      ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED,
    )
  }

  internal fun stopServiceAction() {
    logger.atInfo("CrossDeviceUnlockService: stopping self.")
    // stopSelf() only requests the stop; onDestroy runs later on the main thread.
    stopSelf()
    logger.atInfo("CrossDeviceUnlockService: is fully stopped.")
  }

  /** Companion object for handling the service lifecycle. */
  companion object {
    /**
     * Starts the CrossDeviceUnlockService with the intent to handle the unlock state change.
     *
     * @param context The context used to start the service.
     * @param isLocked True if the device is locked, false if unlocked.
     */
    fun onUnlockStateChanged(context: Context, isLocked: Boolean) {
      val intent = Intent(context, CrossDeviceUnlockService::class.java)
      intent.action = "cross_device_unlock_state_changed_action"
      intent.putExtra("cross_device_unlock_extra_is_locked", isLocked)
      context.startForegroundServiceSafely(intent)
    }
  }
}
