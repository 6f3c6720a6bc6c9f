package com.google.android.crossdeviceaccessservice.primary.proximityprovider.data.proximity

import com.google.android.crossdeviceaccessservice.common.data.proximity.RangingConfig
import com.google.android.crossdeviceaccessservice.common.features.proximityprovider.WearDevice

/** Determines if a given device is within a certain range. */
interface RangeValidator {
  /** Used to set RangingConfig for RangeValidator */
  fun updateRangingConfig(): RangingConfig
  
  /**
   * Checks whether the given wear device is within the threshold distance.
   */
  suspend fun isWatchNearby(threshold: Double, wearDevice: WearDevice): Result
  
  /**
   * Represents a result of the Ranging API check.
   *
   * @property rangingResult Result of the Ranging API.
   * @property distanceInMeters Distance to the device if available.
   */
  data class Result(val rangingResult: RangingResult, val distanceInMeters: Double?)
  
  /**
   * WITHIN_RANGE and OUT_OF_RANGE are the two verdicts. Every other value means ranging gave no
   * verdict, so callers must choose how to treat it.
   */
  enum class RangingResult {
    WITHIN_RANGE,
    OUT_OF_RANGE,
    NO_RESULT,
    INVALID_REQUEST,
    UNAVAILABLE,
    FAILED_TO_START,
    SYSTEM_POLICY,
    MAX_RETRY_REACHED,
    ALREADY_RANGING,
    UNKNOWN,
    NOT_SUPPORTED,
    CANCELLED,
  }
}
