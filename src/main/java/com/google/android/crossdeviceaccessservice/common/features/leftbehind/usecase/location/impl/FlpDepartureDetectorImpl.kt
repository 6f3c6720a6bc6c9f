package com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.impl

import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.location.DepartureDetector
import com.google.android.crossdeviceaccessservice.common.features.leftbehind.usecase.logging.ReportLocationRequestedUseCase
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import java.time.InstantSource
import java.util.Collections

class FlpDepartureDetectorImpl(
  private val fusedLocationClient: FusedLocationProviderClient,
  private val logger: Logger,
  private val instantSource: InstantSource,
  private val reportLocationRequestedUseCase: ReportLocationRequestedUseCase,
) : DepartureDetector {
  /**
   * Each single add or remove locks the list; iterating over it still requires holding the list's
   * own lock, as with any Collections.synchronizedList.
   */
  private val cancellationTokenSources = Collections.synchronizedList(mutableListOf<Any>())

  companion object {}
}
