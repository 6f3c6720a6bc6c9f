/*
 * Runs one UWB ranging session at a time and suspends the caller until the session ends, then maps
 * the outcome to a RangingResult. startRanging guards entry with isRanging and applies the
 * config's time limit. startRangingInternal configures the controller, votes to enable UWB
 * hardware, starts ranging with a callback, and waits for the first terminal callback.
 * resumeSafely and isCallbackCompleted ensure that callback resumes the caller at most once. When
 * the supplied scope's Job completes, any running session is stopped and the single-thread
 * executor used by the controller is shut down.
 */
package com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.impl.uwb

import android.content.Context
import com.android.ranging.uwb.backend.internal.RangingController
import com.android.ranging.uwb.backend.internal.RangingParameters
import com.android.ranging.uwb.backend.internal.RangingPosition
import com.android.ranging.uwb.backend.internal.RangingSessionCallback
import com.android.ranging.uwb.backend.internal.UwbAddress
import com.android.ranging.uwb.backend.internal.UwbComplexChannel
import com.android.ranging.uwb.backend.internal.UwbDevice
import com.android.ranging.uwb.backend.internal.UwbRangeDataNtfConfig
import com.android.ranging.uwb.backend.internal.UwbRangeLimitsConfig
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.Ranger
import com.google.android.crossdeviceaccessservice.associated.proximityprovider.data.proximity.Ranger.RangingResult
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.UwbRangingConfig
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class UwbRanger(
  private val context: Context,
  internal val logger: Logger,
  private val scope: CoroutineScope,
  private val uwbHwSwitchHelperWrapper: UwbHwSwitchHelperWrapper,
  private val uwbServiceImplWrapper: UwbServiceImplWrapper,
) : Ranger {

  /**
   * The controller is obtained with this executor, and it stays alive until the owning scope
   * completes.
   */
  private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
  private val rangingDevice: RangingController? =
    uwbServiceImplWrapper.getController(context, executorService)
  /**
   * Reset at the start of each attempt, and set by the first resumption so later callbacks in the
   * same session are ignored.
   */
  private var isCallbackCompleted: AtomicBoolean = AtomicBoolean(false)

  internal var isRanging: AtomicBoolean = AtomicBoolean(false)

  // Using Job to trigger cleanup logic when the custom scope completes.
  init {
    // If the scope has no Job, this cleanup is never registered, and the session and executor are
    // not released here.
    val job: Job? = scope.coroutineContext[Job]
    job?.invokeOnCompletion { cause ->
      logger.atInfo("UwbRanger scope completed.")
      stopRanging()
      shutdownExecutor()
    }
  }

  override suspend fun startRanging(config: RangingConfig, sessionId: String?): RangingResult {
    // Atomic check-and-set, so two concurrent callers cannot both start a session; the loser gets
    // ALREADY_RUNNING.
    if (!isRanging.compareAndSet(false, true)) {
      logger.atWarning("Ranging is already running.")
      return RangingResult.ALREADY_RUNNING
    }

    logger.atInfo("Start ranging with config: $config")
    // On timeout the inner coroutine is cancelled, which triggers its invokeOnCancellation stop,
    // and null is returned; for example, with rangingDurationMillis 5000 and no terminal callback,
    // the result is TIMED_OUT after 5 seconds.
    val rangingResult: RangingResult? =
      withTimeoutOrNull(config.rangingDurationMillis) { startRangingInternal(config) }

    // Cleared on every outcome, including timeout, so a later call can start a new session.
    isRanging.set(false)

    return rangingResult ?: RangingResult.TIMED_OUT
  }

  internal suspend fun startRangingInternal(config: RangingConfig): RangingResult {
    // Check if UWB is available.
    if (rangingDevice == null) {
      logger.atWarning("UWB is not supported on this device.")
      return RangingResult.UNAVAILABLE
    }

    isCallbackCompleted.getAndSet(false)

    // A config of any other RangingConfig type throws ClassCastException here.
    val rangingConfig = config as UwbRangingConfig

    return suspendCancellableCoroutine<RangingResult> { continuation ->
      // Set client address and ranging parameters.
      rangingDevice.setLocalAddress(UwbAddress.fromBytes(rangingConfig.getAdUwbAddress()))
      rangingDevice.setRangingParameters(convertToRangingParams(rangingConfig))

      // The hardware vote happens after the address and parameters are set but before ranging
      // starts; on failure, nothing is started.
      if (!uwbHwSwitchHelperWrapper.enable(context)) {
        logger.atError("Voting to enable UWB failed. Cannot start ranging.")
        this.resumeSafely(continuation, RangingResult.UNAVAILABLE)
        return@suspendCancellableCoroutine
      }

      // Add session listener
      val listener: RangingSessionCallback =
        object : RangingSessionCallback {
          /** The method to be called when a ranging session is initialized. */
          override fun onRangingInitialized(device: UwbDevice) {
            logger.atInfo("onRangingInitialized")
          }

          // Position updates are only logged and do not resume the caller, so the session keeps
          // running until suspension, disconnect or timeout.
          override fun onRangingResult(device: UwbDevice, position: RangingPosition) {
            logger.atInfo("onRangingResult: position=$position")
          }

          // Suspension ends the wait, and its reason code selects the returned result.
          override fun onRangingSuspended(device: UwbDevice, reason: Int) {
            logger.atInfo("onRangingSuspended: reason=$reason")
            this@UwbRanger.resumeSafely(
              continuation,
              rangingSuspendedReasonToRangingResult(reason),
            )
          }

          override fun onPeerDisconnected(device: UwbDevice, reason: Int) {
            logger.atInfo("onPeerDisconnected: reason=$reason")
            this@UwbRanger.resumeSafely(
              continuation,
              peerDisconnectedReasonToRangingResult(reason),
            )
          }
        }

      val startResult = rangingDevice.startRanging(listener)

      // A status of 0 means ranging started successfully.
      if (startResult != 0) {
        logger.atWarning("Failed to start ranging: $startResult")
        this.resumeSafely(continuation, RangingResult.FAILED_TO_START)
        return@suspendCancellableCoroutine
      }

      // If the coroutine is cancelled before the callback is invoked,
      // stop the ranging and reset the isRanging flag.
      continuation.invokeOnCancellation { cause ->
        logger.atInfo("Ranging cancelled.")
        this.stopRanging()
        isRanging.set(false)
      }
    }
  }

  private fun resumeSafely(
    continuation: CancellableContinuation<RangingResult>,
    result: RangingResult,
  ) {
    // Skips resumption once the continuation is cancelled or already resumed.
    if (!continuation.isActive) return

    // Only the first of several racing callbacks wins, for example a suspension followed by a
    // disconnect.
    if (isCallbackCompleted.compareAndSet(false, true)) {
      logger.atInfo("Complete ranging with result: ${result.name}")
      continuation.resume(result)
    }
  }

  /**
   * Reasons 3 and 4 both become CANCELLED; any unlisted code, such as 9, falls back to UNKNOWN.
   */
  internal fun rangingSuspendedReasonToRangingResult(reason: Int) =
    when (reason) {
      0 -> RangingResult.UNKNOWN
      1 -> RangingResult.INVALID_REQUEST
      2 -> RangingResult.FAILED_TO_START
      3 -> RangingResult.CANCELLED
      4 -> RangingResult.CANCELLED
      5 -> RangingResult.MAX_RETRY_REACHED
      6 -> RangingResult.SYSTEM_POLICY
      else -> RangingResult.UNKNOWN
    }

  /**
   * Only reason 2 has a specific mapping; every other code becomes UNKNOWN.
   */
  internal fun peerDisconnectedReasonToRangingResult(reason: Int) =
    when (reason) {
      0 -> RangingResult.UNKNOWN
      2 -> RangingResult.SYSTEM_POLICY
      else -> RangingResult.UNKNOWN
    }

  /**
   * Builds the parameters for one controlee, with sub-session id 0, an empty sub-session key,
   * notification config type 0 and default range limits.
   */
  private fun convertToRangingParams(rangingConfig: UwbRangingConfig): RangingParameters {
    val rangingParams =
      RangingParameters(
        rangingConfig.uwbConfigId,
        rangingConfig.sessionId,
        0, // The identifier for the sub-session.
        rangingConfig.sessionKey,
        ByteArray(0), // Not used. The key for the sub-session.
        UwbComplexChannel(rangingConfig.uwbChannel, rangingConfig.uwbPreambleIndex),
        // Single controlee address.
        listOf(UwbAddress.fromBytes(rangingConfig.controleeAddress)),
        rangingConfig.rangingUpdateRate,
        UwbRangeDataNtfConfig.Builder().setRangeDataConfigType(0).build(),
        rangingConfig.slotDuration,
        rangingConfig.isAoaDisabled,
        UwbRangeLimitsConfig.Builder().build(),
      )

    // Read only for the log line; the safe call yields null if no limits config is present.
    val maxMeasurements = rangingParams.getUwbRangeLimitsConfig()?.rangeMaxNumberOfMeasurements
    logger.atInfo("Ranging params: $rangingParams, maxMeasurements: $maxMeasurements")

    return rangingParams
  }

  /**
   * The controller is stopped only while isRanging is set, so a call after startRanging has
   * returned does nothing.
   */
  override fun stopRanging() {
    if (isRanging.get()) {
      logger.atInfo("Stop ranging")
      rangingDevice?.stopRanging()
    }
  }

  override fun isRanging(): Boolean {
    return isRanging.get()
  }

  private fun shutdownExecutor() {
    logger.atInfo("Shutdown executor")
    try {
      executorService.shutdown()
      // Wait a short time for existing tasks to terminate
      if (!executorService.awaitTermination(200, TimeUnit.MILLISECONDS)) {
        logger.atWarning("Executor did not terminate.")
        executorService.shutdownNow() // Force shutdown if tasks don't finish
      }
    } catch (ie: InterruptedException) {
      // (Re-)Cancel if current thread also interrupted
      logger.atWarning("Executor shutdown interrupted.")
      // Restoring the interrupt flag lets callers further up still see that the thread was
      // interrupted.
      executorService.shutdownNow()
      // Preserve interrupt status
      Thread.currentThread().interrupt()
    }
  }
}
