package com.google.android.crossdeviceaccessservice.common.features.proximityprovider.utils

import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.proto.RangingRequest
import com.google.android.crossdeviceaccessservice.common.logger.system.Logger

/**
 * Utility for getting the requested method type from ranging request.
 */
class RangingMethodUtils(private val logger: Logger) {

  /** Returns 0 for UWB, 1 for BT_CS, or null if no session info is present. */
  fun getRangingMethodType(request: RangingRequest): Int? {
    // Order matters: a request carrying both UWB session info and CS initiator info resolves to
    // UWB (0).
    return when {
      request.hasUwbSessionInfo() -> {
        logger.atInfo("Select UWB ranging method.")
        0
      }
      request.hasCsInitiatorInfo() -> {
        logger.atInfo("Select BT_CS ranging method.")
        1
      }
      else -> {
        // No valid method, stopping.
        logger.atWarning("Ranging params does not have required session info, stopping.")
        // Null tells the caller no ranging method applies; only a warning is logged and nothing is
        // thrown.
        null
      }
    }
  }
}
