/*
 * Fans each call out to two injected departure detectors, kept in a list that the init block fills
 * with the fused-location one first, then the Wi-Fi one.
 */
package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetector
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetectorManager
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

class DepartureDetectorManagerImpl(
  private val flpDepartureDetector: DepartureDetector,
  private val wifiDepartureDetector: DepartureDetector,
  private val logger: Logger,
) : DepartureDetectorManager {
  private val departureDetectors = mutableListOf<DepartureDetector>()

  init {
    logger.atInfo("DepartureDetectorManagerImpl: init, initialize the departureDetectors")
    departureDetectors.add(flpDepartureDetector)
    departureDetectors.add(wifiDepartureDetector)
  }

  /**
   * Calls run one after another in list order and all finish before any is checked, so both
   * detectors are queried even when the first succeeds.
   */
  override suspend fun obtainInitialLocation(): Boolean =
    departureDetectors.map { it.obtainInitialLocation() }.any { it }

  override fun reset() = departureDetectors.forEach { it.reset() }

  private companion object {}
}
