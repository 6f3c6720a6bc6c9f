package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection

/** Runs in LockOnDisconnectService when the enrolled watch disconnected. */
interface HandleDisconnectionUseCase {
  suspend operator fun invoke()
}
