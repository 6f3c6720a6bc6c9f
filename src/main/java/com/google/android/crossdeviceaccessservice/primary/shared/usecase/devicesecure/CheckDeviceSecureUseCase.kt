package com.google.android.crossdeviceaccessservice.primary.shared.usecase.devicesecure

/** Invoked to check if the device is secured. */
interface CheckDeviceSecureUseCase {
  /** Checks if the device is secured using a secure lock screen. */
  suspend operator fun invoke()
}
