/*
 * Decides whether a paired wear device is within a distance threshold by running a Bluetooth LE
 * channel-sounding distance measurement session against it. isWatchNearby finds the bonded device
 * whose wearable node id matches, connects GATT, and then suspends on a continuation that
 * DistanceMeasurementCallback receives along with this validator. The isRanging flag admits one
 * session at a time, and isCallbackCompleted lets the continuation resume only once. stopRanging
 * runs from the finally block and on cancellation. It ends the session and either closes GATT at
 * once or schedules a close after 5 seconds, depending on anyResultReceived.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.DistanceMeasurementManager
import android.bluetooth.le.DistanceMeasurementMethod
import android.bluetooth.le.DistanceMeasurementParams
import android.bluetooth.le.DistanceMeasurementSession
import android.content.Context
import android.os.CancellationSignal
import com.google.android.crossdeviceaccessservice.common.data.proximity.CsRangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.GattConnector
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator
import com.google.android.gms.wearable.NodeClient
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * A [RangeValidator] backed by Distance Measurement API.
 */
class CsRangeValidator(
    internal val logger: Logger,
    internal val gattConnector: GattConnector,
    private val nodeClient: NodeClient,
    private val applicationContext: Context,
    private val csRangingUtils: CsRangingUtils,
    internal val scope: CoroutineScope,
) : RangeValidator {
    /**
     * Session callbacks are delivered on this single thread, so they run one after another.
     */
    private val executorService = Executors.newSingleThreadExecutor()
    /**
     * Reset at the start of each session and claimed by the first resumeSafely call, so later
     * results for the same session are dropped.
     */
    private val isCallbackCompleted = AtomicBoolean(false)
    /**
     * Handle from the latest startMeasurementSession; each start, including a retry, overwrites
     * it, and cancelling it ends that session.
     */
    private var cancellationSignal: CancellationSignal? = null
    private var rangingConfig: CsRangingConfig? = null
    private val contextToUse =
        applicationContext.createAttributionContext("com.google.android.crossdeviceaccessservice")
    /**
     * True from the moment isWatchNearby claims a session until stopRanging runs.
     */
    private val isRanging = AtomicBoolean(false)
    /**
     * A GATT close scheduled by stopRanging; it is cancelled when a new session starts so it
     * cannot close GATT partway through that session.
     */
    private var gattCloseJob: Job? = null
    /**
     * Cleared at each session start; stopRanging reads and clears it with one compareAndSet to
     * choose between an immediate and a delayed GATT close.
     */
    internal val anyResultReceived = AtomicBoolean(false)
    /**
     * Cancelled in stopRanging; this class never assigns it.
     */
    internal var pendingDistanceMeasurementJob: Job? = null

    private fun getDistanceMeasurementCallback(
        bluetoothDevice: BluetoothDevice,
        continuation: CancellableContinuation<RangeValidator.Result>,
        thresholdMeters: Double,
        distanceMeasurementManager: DistanceMeasurementManager
    ): DistanceMeasurementCallback {
        return DistanceMeasurementCallback(
            this,
            continuation,
            bluetoothDevice,
            distanceMeasurementManager,
            thresholdMeters
        )
    }

    /**
     * Resumes only if the continuation is still active and no result was delivered yet. For
     * example, a second result arriving after the first fails the compareAndSet and is ignored,
     * and so is a result that arrives after cancellation.
     */
    internal fun resumeSafely(continuation: CancellableContinuation<RangeValidator.Result>,
                             result: RangeValidator.Result) {
        if (continuation.isActive && isCallbackCompleted.compareAndSet(false, true)) {
            continuation.resumeWith(kotlin.Result.success(result))
        }
    }

    /**
     * Replaces any stored config with a new default CsRangingConfig on every call.
     */
    override fun updateRangingConfig(): RangingConfig {
        rangingConfig = CsRangingConfig()
        return rangingConfig!!
    }

    override suspend fun isWatchNearby(
        thresholdMeters: Double,
        device: WearDevice
    ): RangeValidator.Result {
        logger.atInfo("CsRangeValidator: isWatchNearby: thresholdMeters= $thresholdMeters")
        // If no bonded device matches, this returns before isRanging is claimed, so stopRanging is
        // not involved.
        val bluetoothDevice = getBluetoothDeviceOrNull(device) ?: run {
            logger.atWarning("CsRangeValidator: Bluetooth device not found for ${device.nodeId}")
            return RangeValidator.Result(RangeValidator.RangingResult.FAILED_TO_START, null)
        }

        // Only the caller that flips false to true starts a session; concurrent callers get
        // ALREADY_RANGING without touching shared state.
        if (isRanging.compareAndSet(false, true)) {
            gattCloseJob?.cancel()
            gattCloseJob = null
            isCallbackCompleted.getAndSet(false)
            anyResultReceived.set(false)
            try {
                val connected = gattConnector.connectGatt(contextToUse, bluetoothDevice)
                // This early return still runs the finally block; since GATT is not connected
                // there, stopRanging closes it right away.
                if (!connected) {
                    logger.atWarning("CsRangeValidator: Failed to connect to ${bluetoothDevice.address}")
                    return RangeValidator.Result(RangeValidator.RangingResult.FAILED_TO_START, null)
                } else {
                    logger.atInfo("CsRangeValidator: Connected to ${bluetoothDevice.address}")
                }

                // Suspends until a result reaches resumeSafely; the unsupported paths below resume
                // immediately.
                return suspendCancellableCoroutine<RangeValidator.Result> { continuation ->
                    if (!csRangingUtils.isRangingMethodSupported()) {
                        logger.atWarning("CsRangeValidator: Distance measurement is not supported")
                        resumeSafely(continuation,
                                     RangeValidator.Result(
                                         RangeValidator.RangingResult.NOT_SUPPORTED, null))
                        return@suspendCancellableCoroutine
                    }
                    val bluetoothManager = contextToUse.getSystemService(BluetoothManager::class.java)
                    // The adapter can report no distance measurement manager, for example when the
                    // controller lacks support, which is handled as NOT_SUPPORTED.
                    val distanceMeasurementManager = bluetoothManager.adapter.distanceMeasurementManager

                    if (distanceMeasurementManager == null) {
                        logger.atWarning("CsRangeValidator: Distance measurement manager is null")
                        resumeSafely(continuation,
                                     RangeValidator.Result(
                                         RangeValidator.RangingResult.NOT_SUPPORTED, null))
                        return@suspendCancellableCoroutine
                    }

                    val distanceMeasurementCallback =
                        getDistanceMeasurementCallback(bluetoothDevice, continuation,
                            thresholdMeters, distanceMeasurementManager)

                    startDistanceMeasurement(bluetoothDevice, continuation,
                        distanceMeasurementManager, distanceMeasurementCallback)

                    // If the coroutine is already cancelled, the kotlinx handler runs at once and
                    // stops the session that was just started.
                    continuation.invokeOnCancellation {
                        stopRanging()
                    }
                }
            } finally {
                // Runs on every exit, whether by result, failure or exception; when the
                // cancellation handler has already stopped ranging, stopRanging's compareAndSet
                // turns this call into a no-op.
                stopRanging()
            }
        } else {
            logger.atWarning("CsRangeValidator: Ranging is already in progress, returning")
            return RangeValidator.Result(RangeValidator.RangingResult.ALREADY_RANGING, null)
        }
    }

    /**
     * Each call opens a new session and overwrites cancellationSignal; with a null manager no
     * session starts and the signal becomes null.
     */
    internal fun startDistanceMeasurement(
        bluetoothDevice: BluetoothDevice,
        continuation: CancellableContinuation<RangeValidator.Result>,
        distanceMeasurementManager: DistanceMeasurementManager?,
        distanceMeasurementCallback: DistanceMeasurementSession.Callback
    ) {
        logger.atInfo("CsRangeValidator: start distance measurement session")
        cancellationSignal = distanceMeasurementManager?.startMeasurementSession(
            DistanceMeasurementParams.Builder(bluetoothDevice)
                .setMethodId(DistanceMeasurementMethod.DISTANCE_MEASUREMENT_METHOD_CHANNEL_SOUNDING)
                .setFrequency(2)
                .build(),
            executorService,
            distanceMeasurementCallback
        )
    }

    /**
     * Idempotent: only the caller that flips isRanging from true to false performs teardown.
     */
    fun stopRanging() {
        val isRanging = isRanging.compareAndSet(true, false)
        if (!isRanging) {
            logger.atInfo("CsRangeValidator: Ranging is already stopped, returning")
            return
        }
        logger.atInfo("CsRangeValidator: stopRanging")

        cancellationSignal?.cancel()
        cancellationSignal = null
        gattCloseJob?.cancel()
        pendingDistanceMeasurementJob?.cancel()

        // GATT close policy has three cases: not connected means close now, connected without any
        // result means close after 5 s, and connected with a result means close now.
        if (!gattConnector.isConnected()) {
            logger.atInfo("CsRangeValidator: Closing GATT connection as it is not connected")
            gattConnector.closeGatt()
        } else if (!anyResultReceived.compareAndSet(true, false)) {
            logger.atInfo("CsRangeValidator: No ranging result received, prolong GATT connection")
            gattCloseJob = scope.launch { delay(5.seconds); gattConnector.closeGatt() }
        } else {
            logger.atInfo("CsRangeValidator: Closing GATT connection immediately")
            gattConnector.closeGatt()
        }
    }

    fun isRanging(): Boolean {
        return isRanging.get()
    }

    /**
     * Checks bonded devices in iteration order, waiting on one NodeClient lookup per address in
     * turn, and returns the first whose node id equals the wear device's, or null.
     */
    private suspend fun getBluetoothDeviceOrNull(device: WearDevice): BluetoothDevice? {
        val bluetoothManager = contextToUse.getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager.adapter
        val bondedBluetoothDevices = bluetoothAdapter.bondedDevices ?: return null

        return bondedBluetoothDevices.firstOrNull { bluetoothDevice ->
            try {
                val nodeId = nodeClient.getNodeId(bluetoothDevice.address).await()
                nodeId == device.nodeId
            } catch (exception: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed as a failed lookup.
                throw exception
            } catch (exception: Exception) {
                logger.atWarning("CsRangeValidator: Failed to get node id for ${bluetoothDevice.address}: ${exception.message}")
                // Any other lookup failure counts as "not this device" and the search moves on.
                false
            }
        }
    }
}
