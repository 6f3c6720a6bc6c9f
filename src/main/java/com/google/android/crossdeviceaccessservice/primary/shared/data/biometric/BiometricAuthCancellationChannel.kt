/*
 * Broadcasts cancellation requests as Unit events to collectors of cancellationRequests, logging
 * before and after each emit; callers never see the mutable flow.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.biometric

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A channel for emitting biometric authentication cancellation requests.
 */
class BiometricAuthCancellationChannel(private val logger: Logger) {
    /**
     * With no replay or buffer, a request emitted while nobody collects is lost, and emit suspends
     * until every current collector takes it.
     */
    private val _cancellationRequests = MutableSharedFlow<Unit>()
    val cancellationRequests: SharedFlow<Unit> = _cancellationRequests.asSharedFlow()

    /**
     * Requests cancellation of the biometric authentication.
     */
    suspend fun requestCancellation() {
        logger.atInfo("BiometricAuthCancellationChannel: requestCancellation")
        _cancellationRequests.emit(Unit)
        logger.atInfo("BiometricAuthCancellationChannel: emitted cancellation request")
    }
}
