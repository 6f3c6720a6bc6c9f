/*
 * Decides whether a Bluetooth device is within a distance threshold, using the results of a
 * distance measurement session, and completes the waiting coroutine with the verdict. Every
 * outcome is passed to the validator's resumeSafely with the shared continuation. These outcomes
 * are start failure after retries, session stop, an in-range streak or an out-of-range reading.
 * Start failures schedule a retry in the validator's scope and store that job on the validator.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.DistanceMeasurementManager
import android.bluetooth.le.DistanceMeasurementResult
import android.bluetooth.le.DistanceMeasurementSession

import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

internal class DistanceMeasurementCallback(
    private val validator: CsRangeValidator,
    private val continuation: CancellableContinuation<RangeValidator.Result>,
    private val bluetoothDevice: BluetoothDevice,
    private val distanceMeasurementManager: DistanceMeasurementManager,
    private val thresholdMeters: Double,
) : DistanceMeasurementSession.Callback {

    /**
     * Starts at 1 so it equals the position of the current counted result. It grows only for
     * confident results that decide nothing, so the 16th such result at or beyond the threshold
     * distance gives OUT_OF_RANGE.
     */
    private val rangingResultCount: AtomicInteger = AtomicInteger(1)
    /**
     * Counts confident in-range results in a row. Any confident reading at or beyond the threshold
     * resets it, while ignored low-confidence results leave it unchanged.
     */
    private val consecutiveInRangeResultCount: AtomicInteger = AtomicInteger()
    internal val distanceMeasurementRetries: AtomicInteger = AtomicInteger()

    override fun onStarted(session: DistanceMeasurementSession) {
        validator.logger.atInfo("CsRangeValidator: onStarted session: $session")
    }

    override fun onStartFail(reason: Int) {
        validator.logger.atError("CsRangeValidator: onStartFail reason: $reason")

        // The first three failures each schedule a retry; the fourth completes the continuation as
        // FAILED_TO_START without retrying.
        val retryAttempt = distanceMeasurementRetries.incrementAndGet()
        if(retryAttempt > 3) {
            validator.logger.atError("CsRangeValidator: Reached max distance measurement retries, failing")
            validator.resumeSafely(continuation, RangeValidator.Result(RangeValidator.RangingResult.FAILED_TO_START, null))
            return
        }

        val scope = validator.scope
        validator.pendingDistanceMeasurementJob = scope.launch {
            CsRangeValidatorRetry(
                validator,
                this@DistanceMeasurementCallback,
                bluetoothDevice,
                continuation, distanceMeasurementManager, this@DistanceMeasurementCallback
            ).retry()
        }
    }

    override fun onStopped(session: DistanceMeasurementSession, reason: Int) {
        validator.logger.atInfo("CsRangeValidator: onStopped session: $session reason: $reason")

        validator.resumeSafely(continuation, RangeValidator.Result(RangeValidator.RangingResult.CANCELLED, null))
    }

    override fun onResult(device: BluetoothDevice, result: DistanceMeasurementResult) {
        validator.logger.atInfo("CsRangeValidator: onResult device: $device result: $result")
        // Set before the confidence check, so even ignored results record that data arrived.
        validator.anyResultReceived.set(true)

        var rangingResult: RangeValidator.Result? = null
        if (result.confidenceLevel < 0.5) {
            validator.logger.atInfo("CsRangeValidator: Received result with confidence level " +
                    "is less than 0.5, ignoring the result.")
            return
        }else if (result.resultMeters < thresholdMeters) {
            validator.logger.atInfo("CsRangeValidator: Watch is within threshold " +
                    result.resultMeters + " meters")
            // With a 1.0 m threshold, readings of 0.8 and then 0.9 give WITHIN_RANGE carrying 0.9,
            // whereas a single 0.8 only waits for the next result.
            if (consecutiveInRangeResultCount.incrementAndGet() >= inRangeCountThreshold) {
                rangingResult = RangeValidator.Result(RangeValidator.RangingResult.WITHIN_RANGE, result.resultMeters)
                validator.logger.atInfo("CsRangeValidator: Watch is WITHIN_RANGE")
            }
        } else {
            consecutiveInRangeResultCount.set(0)
            // Readings from the threshold up to 2.0 m are inconclusive and keep sampling until the
            // count limit, while a reading of 2.5 m resolves at once.
            if (result.resultMeters > outOfRangeThresholdMeters || rangingResultCount.get() > 15) {
                validator.logger.atInfo("CsRangeValidator: Watch is out of range: " +
                        "distance (meters):" + result.resultMeters + "ranging result count: " +
                        rangingResultCount.get())
                rangingResult = RangeValidator.Result(RangeValidator.RangingResult.OUT_OF_RANGE, null)
            }
        }

        // Only an undecided confident result advances the count toward the limit of 15 checked
        // above.
        if (rangingResult != null) {
            validator.resumeSafely(continuation, rangingResult)
        } else {
            rangingResultCount.incrementAndGet()
        }
    }

    companion object {
        /**
         * Number of consecutive in-range results needed before deeming the watch as
         * "WITHIN RANGE".
         */
        private const val inRangeCountThreshold: Int = 2
        /**
         * Distance (in m) above which the watch is deemed out of range.
         */
        private const val outOfRangeThresholdMeters: Double = 2.0
    }
}
