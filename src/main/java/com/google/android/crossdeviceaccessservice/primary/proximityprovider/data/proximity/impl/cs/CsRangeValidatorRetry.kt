/*
 * Waits 300 ms and then opens a new distance measurement session for the same device, continuation
 * and callback through CsRangeValidator.startDistanceMeasurement, so results from the retried
 * session reach the same suspended caller. The logged retry number is read from the measurement
 * callback's distanceMeasurementRetries counter, which this class never changes.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.impl.cs

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.DistanceMeasurementManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity.RangeValidator

internal class CsRangeValidatorRetry(
    private val validator: CsRangeValidator,
    private val measurementCallback: DistanceMeasurementCallback,
    private val bluetoothDevice: BluetoothDevice,
    private val continuation: CancellableContinuation<RangeValidator.Result>,
    private val distanceMeasurementManager: DistanceMeasurementManager,
    private val callback: DistanceMeasurementCallback
) {

    suspend fun retry() {
        // Because this delay suspends, cancelling the calling coroutine here prevents the new
        // session from starting.
        delay(300)
        validator.logger.atInfo("CsRangeValidator: Retrying distance measurement # : ${measurementCallback
            .distanceMeasurementRetries.get()} after 300 ms")
        validator.startDistanceMeasurement(bluetoothDevice,
            continuation,
            distanceMeasurementManager,
            callback
        )
    }
}
