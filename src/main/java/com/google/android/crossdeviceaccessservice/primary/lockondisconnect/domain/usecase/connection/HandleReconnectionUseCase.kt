package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection

/** Runs in LockOnDisconnectService when the watch reconnected. */
interface HandleReconnectionUseCase {
  suspend operator fun invoke()
}
