/*
 * Chooses a ranging method for a node by testing candidate codes in order and returning the first
 * one that the local UWB or CS utilities report as both supported and enabled and that the
 * repository reports available for that node. Both repository flags are fetched once, before any
 * candidate is tested, so each call queries both even when the first candidate succeeds. A null
 * result means no candidate passed.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.impl

import android.content.Context
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.CsRangingUtils
import com.google.android.crossdeviceaccessservice.common.data.proximity.impl.UwbRangingUtils
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.SelectRangingMethodUseCase
import com.google.android.crossdeviceaccessservice.primary.shared.data.rangingcapabilities.repository.WatchRangingCapabilitiesRepository

/** Implementation of [SelectRangingMethodUseCase]. */
public class SelectRangingMethodUseCaseImpl
constructor(
  private val context: Context,
  private val logger: Logger,
  private val watchRangingCapabilitiesRepository: WatchRangingCapabilitiesRepository,
  private val uwbRangingUtils: UwbRangingUtils,
  private val csRangingUtils: CsRangingUtils,
) : SelectRangingMethodUseCase {

  companion object {
    private val TAG = "SelectRangingMethodUseCaseImpl"
    // 0 is UWB, 1 is BT-CS.
    private val ALL_RANGING_METHODS: List<Int> =
      listOf(
        0,
        1,
      )
  }

  override suspend operator fun invoke(nodeId: String, rangingMethods: List<Int>): Int? {

    logger.atInfo("$TAG: Selecting ranging method for node: $nodeId")

    val watchUwbAvailable =
      watchRangingCapabilitiesRepository.watchUwbRangingCapabilities(nodeId)
    val watchBtcsAvailable =
      watchRangingCapabilitiesRepository.watchBleCsRangingCapabilities(nodeId)

    logger.atInfo("$TAG: watchUwbAvailable: $watchUwbAvailable, watchBtcsAvailable: $watchBtcsAvailable")

    // List order is priority: with [1, 0] and both methods passing, 1 is returned; an empty list
    // falls back to 0 then 1.
    for (rangingMethod in rangingMethods.ifEmpty { ALL_RANGING_METHODS }) {
      // Codes other than 0 and 1 count as unavailable and are skipped, not rejected.
      val status =
        when (rangingMethod) {
          // The && chain short-circuits, so enablement is not queried when the method is
          // unsupported, and the local checks run again on each iteration.
          0 ->
            isUwbSupported() && isUwbEnabled() && watchUwbAvailable
          1 ->
            isBtCsSupported() && isBtCsEnabled() && watchBtcsAvailable
          else -> false
        }

      if (status) {
        logger.atInfo("$TAG: Selecting ${if (rangingMethod == 0) "UWB" else "BT-CS"} ranging method")
        return rangingMethod
      }
    }

    logger.atInfo("$TAG: No ranging method found for node: $nodeId")
    // Also reached when every requested code was unknown.
    return null
  }

  private fun isUwbSupported(): Boolean {
    return uwbRangingUtils.isRangingMethodSupported()
  }

  private fun isUwbEnabled(): Boolean {
    return uwbRangingUtils.isRangingMethodEnabled()
  }

  private fun isBtCsSupported(): Boolean {
    return csRangingUtils.isRangingMethodSupported()
  }

  private fun isBtCsEnabled(): Boolean {
    return csRangingUtils.isRangingMethodEnabled()
  }
}
