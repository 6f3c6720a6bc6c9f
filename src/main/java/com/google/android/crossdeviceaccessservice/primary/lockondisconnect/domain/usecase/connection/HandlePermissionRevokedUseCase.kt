package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.domain.usecase.connection

/** Runs in LockOnDisconnectService when the Bluetooth permission was revoked. */
interface HandlePermissionRevokedUseCase {
  suspend operator fun invoke()
}
