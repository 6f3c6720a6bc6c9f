/*
 * Undoes a pending lock flow when the connection comes back: it asks the cancellation channel to
 * end any biometric prompt in progress, then takes the service out of the foreground.
 */
package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.impl

import android.app.Service
import androidx.core.app.ServiceCompat
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection.HandleReconnectionUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.biometric.BiometricAuthCancellationChannel

/**
 * Implementation of [HandleReconnectionUseCase].
 *
 * Cancels a pending biometric authentication and stops the foreground service.
 */
class HandleReconnectionUseCaseImpl(
  private val service: Service,
  private val logger: Logger,
  private val biometricAuthCancellationChannel: BiometricAuthCancellationChannel
) : HandleReconnectionUseCase {
  override suspend fun invoke() {
    logger.atInfo("HandleReconnectionUseCaseImpl invoked")
    biometricAuthCancellationChannel.requestCancellation()
    // STOP_FOREGROUND_REMOVE also dismisses the ongoing notification that was posted with
    // startForeground. The service itself keeps running, because stopForeground does not stop it.
    ServiceCompat.stopForeground(service, Service.STOP_FOREGROUND_REMOVE)
  }
}
