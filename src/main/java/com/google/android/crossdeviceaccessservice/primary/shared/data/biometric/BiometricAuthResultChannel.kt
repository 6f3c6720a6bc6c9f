package com.google.android.crossdeviceaccessservice.primary.shared.data.biometric

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A channel for emitting biometric authentication results.
 */
class BiometricAuthResultChannel(private val logger: Logger) {

    /**
     * With no replay or buffer, a result posted before any collector subscribes is lost, and
     * postResult suspends until every active collector has received it.
     */
    private val _authResults = MutableSharedFlow<BiometricAuthResult>()
    val authResults: SharedFlow<BiometricAuthResult> = _authResults.asSharedFlow()

    /**
     * Posts a biometric authentication result to the channel.
     *
     * @param result The biometric authentication result.
     */
    suspend fun postResult(result: BiometricAuthResult) {
        logger.atInfo("BiometricAuthResultChannel: postResult: $result")
        _authResults.emit(result)
        logger.atInfo("BiometricAuthResultChannel: emitted result")
    }
}
