/*
 * Turns on the local UWB ranging method and waits for the outcome. It then reports a success or
 * failure event, timed from the caller's start timestamp, and answers the callback.
 */
package com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.service.aidl

import com.google.android.crossdeviceaccessservice.primary.cdu.aidl.IResultCallback
import com.google.android.crossdeviceaccessservice.primary.crossdeviceunlock.domain.usecase.logging.CrossDeviceUnlockEvent
import java.time.Duration
import java.time.Instant

suspend fun CrossDeviceUnlockPrimaryServiceImpl.enableLocalRangingMethod(
        startTimestamp: Instant,
        callback: IResultCallback
    ) {
        // Enables UWB ranging and logs the outcome with the elapsed time.
        val isUwbAvailable = uwbRangingUtils.enableRangingMethod(waitForResult = true)
        // Both branches take the end time only after enableRangingMethod returns, so the logged
        // duration includes the wait for its result.
        if (isUwbAvailable) {
            val logProcessingTime = Duration.between(startTimestamp, instantSource.instant())
            val logEventType =
                CrossDeviceUnlockEvent.EnableLocalRangingMethodSuccess(
                    CrossDeviceUnlockEvent.RangingMethod.RANGING_METHOD_UWB
                )
            reportEventOccurredUseCase.report(logProcessingTime.toMillis(), logEventType)
            callback.onSuccess()
        } else {
            val logProcessingTime = Duration.between(startTimestamp, instantSource.instant())
            val logEventType =
                CrossDeviceUnlockEvent.EnableLocalRangingMethodFailure(
                    CrossDeviceUnlockEvent.RangingMethod.RANGING_METHOD_UWB
                )
            reportEventOccurredUseCase.report(logProcessingTime.toMillis(), logEventType)
            // The callback gets error code 4 only after the failure event has been reported.
            callback.onError(4)
        }
    }
