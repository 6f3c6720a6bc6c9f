/*
 * Decides whether the watch named by deviceId can be used for ranging. It reads the watch's
 * on-body state, its UWB and BLE CS ranging capabilities and its keyguard lock state from the
 * injected repositories. Each call logs all four readings. It then passes the on-body and unlocked
 * flags to the report use case before deciding, so a report is sent whether or not the device
 * turns out eligible.
 */
package com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.impl

import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.EligibleDeviceUseCase
import com.google.android.crossdeviceaccessservice.primary.proximityprovider.domain.usecase.eligibility.ReportDeviceEligibilityUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.keyguard.repository.WatchKeyguardRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository
import com.google.android.crossdeviceaccessservice.primary.shared.data.sensor.repository.SensorRepository
import javax.inject.Inject

class EligibleDeviceUseCaseImpl
@Inject
constructor(
  private val onBodySensorRepository: SensorRepository,
  private val watchRangingCapabilityRepository: WatchRangingCapabilitiesRepository,
  private val watchKeyguardRepository: WatchKeyguardRepository,
  private val logger: Logger,
  private val reportDeviceEligibilityUseCase: ReportDeviceEligibilityUseCase,
) : EligibleDeviceUseCase {
  override suspend fun invoke(deviceId: String): Boolean {
    val isOnBody = onBodySensorRepository.watchOnBodyState(deviceId)
    val isUwbAvailable = watchRangingCapabilityRepository.watchUwbRangingCapabilities(deviceId)
    val isBtCsAvailable = watchRangingCapabilityRepository.watchBleCsRangingCapabilities(deviceId)
    val isKeyguardLocked = watchKeyguardRepository.watchKeyguardLockedState(deviceId)
    // Negated once so that the log line and the report both carry the unlocked form, while the
    // check below tests the locked value directly.
    val isKeyguardUnlocked = !isKeyguardLocked
    logger.atInfo(
      "EligibleDeviceUseCaseImpl: " +
        "$deviceId isOnBody=$isOnBody, isUwbAvailable=$isUwbAvailable, isBtCsAvailable=$isBtCsAvailable, isKeyguardUnlocked=$isKeyguardUnlocked"
    )
    reportDeviceEligibilityUseCase(isOnBody, isKeyguardUnlocked)
    // All three must hold for true: the watch is on body, at least one ranging method is
    // available, and the keyguard is unlocked. For example, on body with UWB false, BLE CS true
    // and unlocked gives true, while the same readings with the keyguard locked give false.
    if (
      !isOnBody ||
        (!isUwbAvailable && !isBtCsAvailable) ||
        isKeyguardLocked
    ) {
      return false
    }

    return true
  }
}
