/*
 * Declares a suspend lookup of one feature's capability status, optionally scoped to a node id,
 * returned with nullable extras that default to null.
 */
package com.google.android.crossdeviceaccessservice.primary.shared.data.featurecapability

interface FeatureCapabilityRepository {
  suspend fun getFeatureCapability(
    feature: Feature,
    nodeId: String? = null
  ): FeatureCapabilityResult

  data class FeatureCapabilityResult(
    val capabilityStatus: CapabilityStatus,
    val isWatchSecure: Boolean? = null,
    val promoNotificationResetTimestamp: String? = null,
    val windowHours: Int? = null
  )

  enum class CapabilityStatus {
    UNKNOWN,
    ENABLED,
    DISABLED,
    NOT_SUPPORTED,
    REQUEST_FAILED,
  }

  enum class Feature {
    LEFT_BEHIND,
    CDU_PROMO,
    CDU_AUTO_WATCH_SETTINGS_LSKF,
    CDU_AUTO_WATCH_TRANSFER
  }

  /**
   * Each constant pairs with a fixed integer code, e.g. code 4 is ERROR_WATCH_NOT_FOUND.
   */
  enum class CapabilityResultCode(val code: Int) {
    UNKNOWN_ERROR(0),
    SUCCESS(1),
    ERROR_MISSING_FEATURE_NAME(2),
    ERROR_CAPABILITY_NOT_FOUND(3),
    ERROR_WATCH_NOT_FOUND(4)
  }
}
