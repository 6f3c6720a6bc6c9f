package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility

/** UseCase that determines if a given device is eligible for ranging. */
interface EligibleDeviceUseCase {
  /**
   * Invokes the [EligibleDeviceUseCase] on the given [deviceId].
   *
   * @param deviceId The device id of the associated device.
   * @return true if the device is eligible for ranging, false otherwise.
   */
  suspend operator fun invoke(deviceId: String): Boolean
}
