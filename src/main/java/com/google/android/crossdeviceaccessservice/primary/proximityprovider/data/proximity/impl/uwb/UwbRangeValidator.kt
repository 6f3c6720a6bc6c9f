/*
 * Decides whether a paired watch is closer than a distance threshold by running a UWB ranging
 * session with this device acting as controlee. updateRangingConfig creates and stores random
 * addresses, a preamble index and a session key, and it must run before isWatchNearby, which reads
 * that stored config. isWatchNearby turns the config into ranging parameters, starts ranging and
 * suspends until a callback settles the outcome. isRanging prevents overlapping sessions, and
 * isCallbackCompleted ensures the coroutine resumes only once. When the owning scope's Job
 * completes, ranging is stopped and the executor is shut down.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.uwb

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.ranging.uwb.backend.internal.RangingParameters
import com.android.ranging.uwb.backend.internal.RangingPosition
import com.android.ranging.uwb.backend.internal.RangingSessionCallback
import com.android.ranging.uwb.backend.internal.Utils
import com.android.ranging.uwb.backend.internal.UwbAddress
import com.android.ranging.uwb.backend.internal.UwbComplexChannel
import com.android.ranging.uwb.backend.internal.UwbDevice
import com.android.ranging.uwb.backend.internal.UwbRangeDataNtfConfig
import com.android.ranging.uwb.backend.internal.UwbRangeLimitsConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.UwbRangingConfig
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.data.proximity.UwbServiceImplWrapper
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator
import java.security.SecureRandom
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/** [RangeValidator] implementation based on UWB. */
class UwbRangeValidator(
    private val context: Context,
    internal val logger: Logger,
    private val uwbServiceImplWrapper: UwbServiceImplWrapper,
    private val scope: CoroutineScope,
) : RangeValidator {

    /**
     * Null until updateRangingConfig first runs, and isWatchNearby returns INVALID_REQUEST while
     * it is null. Each isWatchNearby call reads it once, so a later update does not affect a
     * session that is already running.
     */
    private var rangingConfig: UwbRangingConfig? = null
    /**
     * Passed to getControlee when the controlee is created, and shut down only when the scope's
     * Job completes.
     */
    private val executorService = Executors.newSingleThreadExecutor()
    /**
     * isWatchNearby treats null as UWB being unavailable and returns NOT_SUPPORTED without
     * touching any other state.
     */
    private val rangingDevice =
        uwbServiceImplWrapper.getControlee(context, executorService)
    /**
     * Set to true by the compare-and-set in isWatchNearby and cleared only by stopRanging, so a
     * second concurrent call returns ALREADY_RANGING instead of starting another session.
     */
    private val isRanging = AtomicBoolean(false)
    /**
     * Cleared at the start of each session; the first resumeSafely call sets it, and every later
     * callback result in that session is ignored.
     */
    private val isCallbackCompleted = AtomicBoolean(false)

    init {
        // Cleanup is registered only if the scope has a Job; otherwise ranging and the executor
        // are never released here.
        scope.coroutineContext[Job]?.invokeOnCompletion {
            logger.atInfo("UwbRangeValidator scope completed.")
            stopRanging()
            shutdownExecutor()
        }
    }

    override fun updateRangingConfig(): RangingConfig {
        // Each call replaces the stored config with fresh random values and disables AoA. The
        // other fields read by convertToRangingParams are not set here, so they take whatever
        // UwbRangingConfig supplies.
        val rangingConfig =
            UwbRangingConfig(
                controllerAddress = generateRandomUwbAddress(),
                controleeAddress = generateRandomUwbAddress(),
                uwbPreambleIndex = generateRandomUwbPreambleIndex(),
                sessionKey = generateRandomSessionKey(),
                isAoaDisabled = true,
            )
        this.rangingConfig = rangingConfig
        logger.atInfo("Ranging config: $rangingConfig")
        return rangingConfig
    }

    override suspend fun isWatchNearby(
        threshold: Double,
        device: WearDevice,
    ): RangeValidator.Result {
        if (rangingDevice == null) {
            logger.atWarning("UWB is not supported on this device.")
            return RangeValidator.Result(
                RangeValidator.RangingResult.NOT_SUPPORTED,
                null,
            )
        }
        val config = rangingConfig
        if (config == null) {
            logger.atError("Ranging config is not set.")
            return RangeValidator.Result(
                RangeValidator.RangingResult.INVALID_REQUEST,
                null,
            )
        }
        // This check runs after the support and config checks, so those early returns never set
        // isRanging and need no cleanup.
        if (!isRanging.compareAndSet(false, true)) {
            logger.atWarning("Ranging job is already running.")
            return RangeValidator.Result(
                RangeValidator.RangingResult.ALREADY_RANGING,
                null,
            )
        }
        isCallbackCompleted.getAndSet(false)
        // Written only when a callback decides WITHIN_RANGE or OUT_OF_RANGE, so every failure or
        // suspension result reports 0.0.
        var distanceMeters = 0.0
        val rangingResult =
            suspendCancellableCoroutine<RangeValidator.RangingResult> { continuation ->
                fun resumeSafely(result: RangeValidator.RangingResult) {
                    if (
                        continuation.isActive && isCallbackCompleted.compareAndSet(false, true)
                    ) {
                        logger.atInfo("Complete ranging with result: ${result.name}")
                        continuation.resume(result)
                    }
                }
                logger.atInfo("Starting ranging")
                // This device uses the controlee address as its own, and convertToRangingParams
                // lists the controller address as the only peer.
                rangingDevice.setLocalAddress(
                    UwbAddress.fromBytes(config.controleeAddress)
                )
                rangingDevice.setRangingParameters(convertToRangingParams(config))
                val status =
                    rangingDevice.startRanging(
                        object : RangingSessionCallback {
                            // Counts readings so far, including the one being handled, because it
                            // starts at 1 and grows only on undecided readings.
                            private val rangingResultCount = AtomicInteger(1)

                            override fun onRangingInitialized(device: UwbDevice) {
                                logger.atInfo("Ranging initialized.")
                            }

                            override fun onRangingResult(
                                device: UwbDevice,
                                position: RangingPosition,
                            ) {
                                logger.atInfo("Ranging result: $position")
                                val distance = position.distance.value
                                val measuredDistanceMeters = distance.toDouble()
                                val rangingResult =
                                    when {
                                        // Example with threshold 1.0: 0.5 gives WITHIN_RANGE; 2.5
                                        // gives OUT_OF_RANGE at once; three readings of 1.5 are
                                        // undecided at counts 1 and 2, then OUT_OF_RANGE at count
                                        // 3. The threshold is tested first, so with threshold 3.0
                                        // a reading of 2.5 counts as within range.
                                        measuredDistanceMeters < threshold -> {
                                            logger.atInfo(
                                                "Watch is within threshold: $distance meters"
                                            )
                                            RangeValidator.RangingResult.WITHIN_RANGE
                                        }
                                        measuredDistanceMeters > 2.0 ||
                                            rangingResultCount.get() >= 3 -> {
                                            logger.atInfo(
                                                "Watch is out of range: distance (meters):" +
                                                    "$distance" +
                                                    "ranging result count: ${rangingResultCount.get()}"
                                            )
                                            RangeValidator.RangingResult.OUT_OF_RANGE
                                        }
                                        else -> null
                                    }
                                // A reading equal to the threshold is not within range, and if it
                                // is at most 2.0 on an early reading it falls through to the retry
                                // branch.
                                if (rangingResult != null) {
                                    // resume with ranging result.
                                    distanceMeters = measuredDistanceMeters
                                    resumeSafely(rangingResult)
                                } else {
                                    // continue ranging until we get a result.
                                    rangingResultCount.incrementAndGet()
                                }
                            }

                            override fun onRangingSuspended(device: UwbDevice, reason: Int) {
                                logger.atInfo("Ranging suspended with reason: $reason")
                                resumeSafely(rangingSuspendedReasonToRangingResult(reason))
                            }

                            override fun onPeerDisconnected(device: UwbDevice, reason: Int) {
                                logger.atInfo("Peer disconnected with reason: $reason")
                                resumeSafely(peerDisconnectedReasonToRangingResult(reason))
                            }
                        }
                    )
                // A zero status means the session started, so the result waits for a callback; any
                // other status is mapped and ends the wait right away.
                if (status != 0) {
                    resumeSafely(rangingStatusToRangingResult(status))
                }
                // Cancelling the caller's coroutine stops the device and clears isRanging, so a
                // later call can start again.
                continuation.invokeOnCancellation {
                    logger.atInfo("UWB ranging cancelled.")
                    stopRanging()
                }
            }
        // Runs after every resume, success or failure, so the device is stopped and isRanging is
        // cleared before returning.
        stopRanging()
        return RangeValidator.Result(rangingResult, distanceMeters)
    }

    /** Maps a non-zero status returned when starting ranging to a ranging result. */
    private fun rangingStatusToRangingResult(
        status: Int
    ): RangeValidator.RangingResult =
        when (status) {
            // Statuses 5 and any unlisted value both map to UNKNOWN.
            1 -> RangeValidator.RangingResult.FAILED_TO_START
            2 -> RangeValidator.RangingResult.INVALID_REQUEST
            3 -> RangeValidator.RangingResult.ALREADY_RANGING
            4 -> RangeValidator.RangingResult.SYSTEM_POLICY
            5 -> RangeValidator.RangingResult.UNKNOWN
            else -> RangeValidator.RangingResult.UNKNOWN
        }

    /** Maps a ranging suspended reason to a ranging result. */
    @VisibleForTesting
    internal fun rangingSuspendedReasonToRangingResult(
        reason: Int
    ): RangeValidator.RangingResult =
        when (reason) {
            // Reasons 3 and 4 both map to CANCELLED, and unlisted reasons map to UNKNOWN.
            0 -> RangeValidator.RangingResult.UNKNOWN
            1 -> RangeValidator.RangingResult.INVALID_REQUEST
            2 -> RangeValidator.RangingResult.FAILED_TO_START
            3 -> RangeValidator.RangingResult.CANCELLED
            4 -> RangeValidator.RangingResult.CANCELLED
            5 -> RangeValidator.RangingResult.MAX_RETRY_REACHED
            6 -> RangeValidator.RangingResult.SYSTEM_POLICY
            else -> RangeValidator.RangingResult.UNKNOWN
        }

    /** Maps a peer disconnected reason to a ranging result. */
    @VisibleForTesting
    internal fun peerDisconnectedReasonToRangingResult(
        reason: Int
    ): RangeValidator.RangingResult =
        when (reason) {
            // Only reason 2 has its own result; every other reason, including 0, gives UNKNOWN.
            0 -> RangeValidator.RangingResult.UNKNOWN
            2 -> RangeValidator.RangingResult.SYSTEM_POLICY
            else -> RangeValidator.RangingResult.UNKNOWN
        }

    /**
     * Idempotent because of the compare-and-set, so the explicit call, the cancellation handler
     * and the scope completion can all call it without stopping the device twice.
     */
    fun stopRanging() {
        if (isRanging.compareAndSet(true, false)) {
            logger.atInfo("Stopping ranging")
            rangingDevice?.stopRanging()
        }
    }

    private fun generateRandomUwbAddress(): ByteArray {
        // Two bytes from SecureRandom; the all-ones value is rejected and redrawn by recursion,
        // which happens with a chance of 1 in 65536 per draw.
        var byteArray = ByteArray(2)
        SecureRandom().nextBytes(byteArray)
        // Regenerate when the address is 0xFFFF.
        if (byteArray.contentEquals(byteArrayOf(-1, -1))) {
            byteArray = generateRandomUwbAddress()
        }
        return byteArray
    }

    private fun generateRandomSessionKey(): ByteArray {
        // Sixteen random bytes, freshly drawn each time the config is updated.
        val byteArray = ByteArray(16)
        SecureRandom().nextBytes(byteArray)
        return byteArray
    }

    private fun generateRandomUwbPreambleIndex(): Int {
        // Picks one entry uniformly from the library's supported BPRF preamble index list, so the
        // result is always a member of that list.
        val preambleIndexes = Utils.SUPPORTED_BPRF_PREAMBLE_INDEX
        val index = Random().nextInt(preambleIndexes.size)
        return preambleIndexes[index]
    }

    private fun convertToRangingParams(config: UwbRangingConfig): RangingParameters {
        // The sub-session ID is 0 with an empty sub-session key, there is exactly one peer, and
        // the data-notification and range-limit configs use their builder defaults.
        val rangingParams =
            RangingParameters(
                /* uwbConfigId= */ config.uwbConfigId,
                /* sessionId= */ config.sessionId,
                /* subSessionId= */ 0,
                /* sessionKeyInfo= */ config.sessionKey,
                /* subsessionKeyInfo= */ byteArrayOf(),
                /* complexChannel= */ UwbComplexChannel(
                    config.uwbChannel,
                    config.uwbPreambleIndex,
                ),
                /* peerDevices= */ listOf(UwbAddress.fromBytes(config.controllerAddress)),
                /* rangingUpdateRate= */ config.rangingUpdateRate,
                /* uwbRangeDataNtfConfig= */ UwbRangeDataNtfConfig.Builder().build(),
                /* slotDurationMillis= */ config.slotDuration,
                /* isAoaDisabled= */ config.isAoaDisabled,
                /* uwbRangeLimitsConfig= */ UwbRangeLimitsConfig.Builder().build(),
            )
        logger.atInfo("Ranging params: $rangingParams")
        return rangingParams
    }

    private fun shutdownExecutor() {
        logger.atInfo("Shutdown executor")
        // Waits up to 200 ms for queued work to finish, then forces shutdown. An interrupt during
        // that wait also forces shutdown and restores the thread's interrupt flag for callers
        // further up.
        try {
            executorService.shutdown()
            // Wait a bit for the executor to terminate.
            if (!executorService.awaitTermination(200, TimeUnit.MILLISECONDS)) {
                logger.atWarning("Executor did not terminate.")
                // Could not shut down nicely, force it.
                executorService.shutdownNow()
            }
        } catch (e: InterruptedException) {
            logger.atWarning("Executor shutdown interrupted.")
            executorService.shutdownNow()
            // preserve interrupt status.
            Thread.currentThread().interrupt()
        }
    }
}
